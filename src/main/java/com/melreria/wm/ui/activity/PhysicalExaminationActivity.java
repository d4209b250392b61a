/*
 * Loads the health check package list page by page into a pull-to-refresh list. Binding registers
 * the refresh and load-more listeners and then starts a refresh, which resets the page counter and
 * the shared dataList before its request. Each successful response appends to dataList and hands
 * the whole list to the Vu. Every request, whether it succeeds or fails, ends by stopping the
 * matching refresh or load-more indicator.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.mode.bean.HealthyDataBean;
import com.melreria.wm.ui.vu.PhysicalExaminationVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检套餐
 */
public class PhysicalExaminationActivity extends BasePresenterActivity<PhysicalExaminationVu> {
    /**
     * Next page to request. It advances only when a page comes back non-empty: after pages 1 and 2
     * load it holds 3, and an empty page leaves it unchanged for the next load-more.
     */
    private int curPage = 1;
    /**
     * Holds all pages loaded since the last refresh; the Vu always receives this full list, not
     * just the newest page.
     */
    private List<HealthyData> dataList = new ArrayList<>();

    @Override
    protected Class<PhysicalExaminationVu> getVuClass() {
        return PhysicalExaminationVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        registerListener();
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
                getHealthyData(false);
            }
        });
    }

    private void refreshData() {
        // Resetting to page 1 and clearing the list before the request keeps a refresh from
        // appending onto rows from an earlier load.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getHealthyData(true);
    }

    private void getHealthyData(final boolean refresh) {
        if (NetworkUtils.isConnected()) {
            NetHelper.getHealthyData(1, "", curPage).execute(new BeanCallback<HealthyDataBean>(HealthyDataBean.class) {
                @Override
                protected void onSuccess(HealthyDataBean healthyDataBean, Response<HealthyDataBean> response) {
                    // The reply arrives asynchronously, so it is dropped if the screen is closing
                    // or its Vu is gone.
                    if (!isFinishing() && !isDestroyed() && vu != null) {
                        if (dataList == null)
                            dataList = new ArrayList<>();
                        if (healthyDataBean.getData() != null && healthyDataBean.getData().getHealthList() != null && !healthyDataBean.getData().getHealthList().isEmpty()) {
                            curPage++;
                            dataList.addAll(healthyDataBean.getData().getHealthList());
                        } else {
                            // An empty first page just shows an empty list; only an empty
                            // load-more page means there is nothing further to fetch.
                            if (!refresh)
                                showToast(Helper.getStr(R.string.no_more_data));
                        }
                        vu.setData(refresh, dataList);
                    }
                }

                @Override
                protected void onError(HealthyDataBean healthyDataBean, Response<HealthyDataBean> response) {
                    super.onError(healthyDataBean, response);
                    showToast(NetHelper.getMsg(healthyDataBean));
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (vu != null) {
                        // This runs after both success and error, so the indicator started for
                        // this request is stopped either way.
                        vu.finishRefreshAndLoad(refresh);
                    }
                }
            });
        } else {
            // Offline requests are never sent and onFinish never runs, so the indicator is stopped
            // here instead.
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
        }
    }
}
