/*
 * Shows a paged list of HealthyData records with pull-to-refresh and load-more, and its inquiry
 * button opens EditContentActivity. Binding the view registers the refresh listener and then
 * starts a refresh. A refresh resets the page counter and the shared list, then requests page 1,
 * while load-more requests the current page and appends to the same list. Each request stops the
 * view's refresh or load indicator when it completes.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.melreria.wm.ui.vu.QuickInterrogationVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class QuickInterrogationActivity extends BasePresenterActivity<QuickInterrogationVu> {

    /**
     * Next page to request, starting at 1. It advances only when a page returns items: after pages
     * 1 and 2 load it is 3, and if page 3 comes back empty it stays at 3, so the next load-more
     * asks for page 3 again.
     */
    private int curPage = 1;
    /**
     * Holds every item loaded since the last refresh; the view receives this whole list on each
     * response, not just the new page.
     */
    private List<HealthyData> dataList = new ArrayList<>();

    @Override
    protected Class<QuickInterrogationVu> getVuClass() {
        return QuickInterrogationVu.class;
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
    public void onClick(View v) {
        setEnable(v);
        int id = v.getId();
        if (id == R.id.inquiry) {
            gotoEditContentActivity();
        }
    }

    private void init() {
        registerListener();
        // The listener is registered first so that the refresh started here reaches refreshData
        // and loads page 1.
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

    private void gotoEditContentActivity() {
        Intent intent = new Intent(this, EditContentActivity.class);
        intent.putExtra("type", EditContentActivity.T_QUICK_INTERROGATION);
        startActivity(intent);
    }

    private void refreshData() {
        // Page and list are reset before the request so that page 1 replaces the shown items
        // instead of being appended to them.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getHealthyData(true);
    }

    private void getHealthyData(boolean isRefresh) {
        // No request is sent here, so no callback will stop the indicator; it is stopped directly
        // or it would keep spinning.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getHealthyData(2,"",curPage).execute(new BeanCallback<HealthyDataBean>(HealthyDataBean.class) {
            @Override
            protected void onSuccess(HealthyDataBean bean, Response<HealthyDataBean> response) {
                // Drops a response that arrives once the screen is finishing or destroyed, or once
                // the view is gone.
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // A missing or empty page shows no toast on refresh and still passes the now-empty
                // list to the view; on load-more it reports that there is no more data.
                if (bean.getData() == null || bean.getData().getHealthList() == null || bean.getData().getHealthList().isEmpty()) {
                    if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                } else {
                    curPage++;
                    dataList.addAll(bean.getData().getHealthList());
                }
                vu.setData(isRefresh, dataList);
            }

            @Override
            protected void onError(HealthyDataBean bean, Response<HealthyDataBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever indicator this request started, refresh or load-more, once the
                // request completes.
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
