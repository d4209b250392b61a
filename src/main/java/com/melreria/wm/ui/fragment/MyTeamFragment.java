/*
 * Shows a paged team member list for the category chosen by setType, with pull-to-refresh and
 * load-more. When loading starts, a refresh listener is registered and the vu is asked to refresh.
 * A refresh resets the page counter, empties the shared list and requests page 1; load-more
 * requests the page the counter currently holds. Each non-empty response moves the counter forward
 * and appends its members, and the full list goes back to the vu. The finish callback stops the
 * refresh or load indicator.
 */
package com.melreria.wm.ui.fragment;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.MyTeamListBean;
import com.melreria.wm.mode.bean.TeamInfo;
import com.melreria.wm.ui.vu.MyTeamFgVu;

import java.util.ArrayList;
import java.util.List;

public class MyTeamFragment extends BasePresenterV4Fragment<MyTeamFgVu> {
    /**
     * Next page to request. It moves forward only after a page returns members. For example, after
     * pages 1 and 2 load, load-more asks for 3; an empty page 3 leaves it at 3.
     */
    private int curPage = 1;

    /**
     * Holds all members loaded since the last refresh and is passed to the vu each time.
     */
    private List<TeamInfo> dataList = new ArrayList<>();

    /**
     * Sent with each request. It stays 0 unless setType is called before the first load.
     */
    private int type;
    private String uid;

    public static MyTeamFragment newInstance() {
        return new MyTeamFragment();
    }

    @Override
    protected Class<MyTeamFgVu> getVuClass() {
        return MyTeamFgVu.class;
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    @Override
    public void onClick(View v) {

    }

    public void setType(int type) {
        this.type = type;
    }

    private void init(){
        // The handler must exist before the refresh begins, so the first page gets loaded.
        registerListener();
        vu.startRefresh();
    }


    private void registerListener(){
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getTeamList(false);
            }
        });
    }

    private void refreshData() {
        // The list is emptied first, so a successful refresh replaces the old entries.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getTeamList(true);
    }

    private void getTeamList(boolean isRefresh) {
        // Offline, no callback will run, so the indicator is stopped here directly.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getTeamList(type,curPage).execute(new BeanCallback<MyTeamListBean>(MyTeamListBean.class) {
            @Override
            protected void onSuccess(MyTeamListBean bean, Response<MyTeamListBean> response) {
                // Responses that arrive after the screen closed or the vu was released are
                // ignored.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // An empty or null page leaves the counter as it is. The "no more data" toast is
                // shown only for load-more.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData());
                } else if (!isRefresh) {
                    showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setData(isRefresh,dataList);
            }

            @Override
            protected void onError(MyTeamListBean bean, Response<MyTeamListBean> response) {
                super.onError(bean, response);
                // The message is taken from the response body; onFinish still stops the indicator.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The vu may be gone when a late request finishes.
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }
}
