/*
 * Shows a paged pull-to-refresh list of technicians, requested with the two ids given through
 * setId. loadData registers the refresh listener and then starts a refresh. A refresh resets the
 * page and clears the list; load-more requests the current page; replies are collected in
 * dataList. The ids are read when each request is sent, so setId must be called before the first
 * refresh reaches the request.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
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
import com.melreria.wm.mode.bean.TechnicianInfo;
import com.melreria.wm.mode.bean.TechnicianListBean;
import com.melreria.wm.ui.vu.TechnicianFgVu;

import java.util.ArrayList;
import java.util.List;

public class TechnicianFragment extends BasePresenterV4Fragment<TechnicianFgVu> {

    /**
     * Both ids stay null until setId is called, and they are sent with every page request.
     */
    private String hcId;
    private String id;
    /**
     * Next page to request. It is reset to 1 on refresh and advances only when a page is
     * non-empty.
     */
    private int curPage = 1;
    private List<TechnicianInfo> dataList = new ArrayList<>();

    @Override
    protected Class<TechnicianFgVu> getVuClass() {
        return TechnicianFgVu.class;
    }

    public static TechnicianFragment newInstance() {
        return new TechnicianFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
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

    /* 设置查询技师列表所需的id. */
    public void setId(String hcId, String id){
        this.hcId = hcId;
        this.id = id;
    }

    private void init() {
        registerListener();
        // The listener is registered first, so the refresh started here reaches refreshData.
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps the current page and list, so the reply is appended.
                getTechnicianList(false);
            }
        });
    }

    // 刷新列表数据
    private void refreshData() {
        // 重置当前页
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getTechnicianList(true);
    }

    private void getTechnicianList(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // No request runs, so there is no onFinish; the animation is stopped here instead.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getTechnicianList(hcId, id, curPage).execute(new BeanCallback<TechnicianListBean>(TechnicianListBean.class) {

            @Override
            protected void onSuccess(TechnicianListBean bean, Response<TechnicianListBean> response) {
                // A reply that arrives after the activity has finished or the view was unbound is
                // dropped.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // An empty or null page leaves curPage unchanged, so the next load-more asks for
                // the same page again. The "no more data" toast appears only for load-more.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData());
                } else {
                    if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                }
                // The view receives the whole accumulated list together with the refresh flag.
                vu.setData(isRefresh, dataList);
            }

            @Override
            protected void onError(TechnicianListBean bean, Response<TechnicianListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }

}
