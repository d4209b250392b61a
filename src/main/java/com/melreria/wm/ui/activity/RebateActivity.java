/*
 * Shows a paged list of RebateBenefits items with pull-to-refresh and load-more, and has no other
 * actions. Binding the view registers the refresh listener and then starts a refresh. The refresh
 * resets the page counter and the list, then requests page 1, while load-more requests the current
 * page and appends to the same list. Each request stops the view's indicator when it completes.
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
import com.melreria.wm.mode.bean.RebateBenefits;
import com.melreria.wm.mode.bean.RebateBenefitsBean;
import com.melreria.wm.ui.vu.RebateVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RebateActivity extends BasePresenterActivity<RebateVu> {

    /**
     * Next page to request. It only advances on a non-empty page, so a load-more that finds page 4
     * empty will ask for page 4 again next time.
     */
    private int curPage = 1;
    /**
     * Items from every page loaded since the last refresh, passed whole to the view on each
     * response.
     */
    private List<RebateBenefits> dataList = new ArrayList<>();

    @Override
    protected Class<RebateVu> getVuClass() {
        return RebateVu.class;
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
        // Clicks get no handling beyond setEnable; no view id is checked.
        setEnable(v);
    }

    private void init() {
        registerListener();
        // The listener is registered before this call so that the refresh started here reaches
        // refreshData.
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
                getBenefits(false);
            }
        });
    }

    private void refreshData() {
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getBenefits(true);
    }

    private void getBenefits(boolean isRefresh) {
        // Without a network no request runs and no callback will fire, so the indicator is stopped
        // here directly.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getRebateBenefits(curPage).execute(new BeanCallback<RebateBenefitsBean>(RebateBenefitsBean.class) {
            @Override
            protected void onSuccess(RebateBenefitsBean bean, Response<RebateBenefitsBean> response) {
                // Ignores responses that arrive once the screen is finishing or destroyed, or once
                // the view is gone.
                if (isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // A missing or empty profit list leaves the list unchanged and shows no toast on
                // refresh; on load-more it reports that there is no more data.
                if (bean.getData() == null || bean.getData().getProfitList() == null || bean.getData().getProfitList().isEmpty()) {
                    if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                } else {
                    curPage++;
                    dataList.addAll(bean.getData().getProfitList());
                }
                vu.setData(isRefresh, dataList);
            }

            @Override
            protected void onError(RebateBenefitsBean bean, Response<RebateBenefitsBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh or load-more indicator once the request completes.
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
