/*
 * Shows a paged list of focus items for one category chosen by setType, with pull-to-refresh and
 * load-more. When loading starts, a refresh listener is registered and the vu is asked to refresh.
 * A refresh resets the page counter, empties the shared list and requests page 1, while load-more
 * requests whatever page the counter holds. Each non-empty response moves the counter forward and
 * appends its items, and the whole list is then passed back to the vu. The callback's finish step
 * stops the refresh or load indicator.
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
import com.melreria.wm.mode.bean.DiscoveryFocusBean;
import com.melreria.wm.mode.bean.FocusInfo;
import com.melreria.wm.ui.vu.FocusChildFgVu;

import java.util.ArrayList;
import java.util.List;

public class FocusChildFragment extends BasePresenterV4Fragment<FocusChildFgVu> {
    /**
     * Next page to request. It starts at 1 and grows only after a page arrives with items. For
     * example, if pages 1 and 2 both return items, this is 3 and load-more asks for page 3; if
     * page 3 comes back empty, it stays 3.
     */
    private int curPage = 1;
    /**
     * Category sent with every request and passed to vu.setData. It is 0 unless setType is called
     * before the first request.
     */
    private int type;

    /**
     * Holds every item loaded since the last refresh. The same instance is passed to the vu on
     * each update.
     */
    private List<FocusInfo> dataList = new ArrayList<>();

    public static FocusChildFragment newInstance() {
        return new FocusChildFragment();
    }

    @Override
    protected Class<FocusChildFgVu> getVuClass() {
        return FocusChildFgVu.class;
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
        // The listener is set first so the refresh started next has a handler that loads page 1.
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
                getFocusList(false);
            }
        });
    }

    private void refreshData() {
        // The list is emptied before the request, so a successful refresh replaces the old items
        // instead of adding to them.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getFocusList(true);
    }

    private void getFocusList(boolean isRefresh) {
        // With no connection no request is made and no callback will run, so the indicator is
        // stopped here.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getDiscoveryFocus(type,curPage).execute(new BeanCallback<DiscoveryFocusBean>(DiscoveryFocusBean.class) {
            @Override
            protected void onSuccess(DiscoveryFocusBean bean, Response<DiscoveryFocusBean> response) {
                // The response can arrive after the screen has closed or the vu is gone; in that
                // case it is dropped.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // An empty or missing page does not move the counter. The "no more data" toast
                // appears only on load-more; an empty refresh just shows the cleared list.
                if (bean.getData() != null && bean.getData().getConmentList()!=null && !bean.getData().getConmentList().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData().getConmentList());
                } else if (!isRefresh) {
                    showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setData(isRefresh,type,dataList);
            }

            @Override
            protected void onError(DiscoveryFocusBean bean, Response<DiscoveryFocusBean> response) {
                super.onError(bean, response);
                // The toast text comes from the response body. onFinish still runs afterwards to
                // stop the indicator.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The vu may already be released when a late request finishes.
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }





}
