/*
 * Paged list of balance records with pull-to-refresh and load-more. init registers the refresh
 * listener and then starts a refresh. A refresh resets the page to 1 and clears the list, and each
 * request fetches curPage and appends what it gets. The whole accumulated list goes to the view
 * after each response, and each request path ends with finishRefreshAndLoad so the refresh or load
 * indicator stops.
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
import com.melreria.wm.mode.bean.BalanceListBean;
import com.melreria.wm.mode.bean.BalanceRecord;
import com.melreria.wm.ui.vu.BalanceRecordsVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BalanceRecordsActivity extends BasePresenterActivity<BalanceRecordsVu> {

    /**
     * Next page to request, starting at 1; it rises only when a page returns records, so after
     * pages 1 and 2 load it is 3, and an empty page is asked for again on the next load-more.
     */
    private int curPage = 1;
    /**
     * All records loaded since the last refresh, in page order.
     */
    private List<BalanceRecord> dataList = new ArrayList<>();

    @Override
    protected Class<BalanceRecordsVu> getVuClass() {
        return BalanceRecordsVu.class;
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
    }

    private void init() {
        registerListener();
        // The listener is set first so that the refresh started here reaches refreshData.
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
                getBalanceRecords(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        // Passes true so the view treats the result as a full reload rather than an appended page.
        getBalanceRecords(true);
    }

    /**
     * 获取余额记录
     *
     * @param isRefresh 是否刷新
     */
    private void getBalanceRecords(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Offline requests get no callback, so the indicator is stopped here.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getBalanceRecords(curPage).execute(new BeanCallback<BalanceListBean>(BalanceListBean.class) {
            @Override
            protected void onSuccess(BalanceListBean bean, Response<BalanceListBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // An empty page on refresh gives no toast and the view receives an empty list;
                    // on load-more it shows no-more-data.
                    if (bean.getData() == null || bean.getData().isEmpty()) {// 无更多数据
                        if (!isRefresh) {
                            showToast(Helper.getStr(R.string.no_more_data));
                        }
                    } else {
                        // Advanced before appending, so the next load-more asks for the page after
                        // this one.
                        curPage++;
                        dataList.addAll(bean.getData());
                    }
                    vu.setData(isRefresh, dataList);
                }
            }

            @Override
            protected void onError(BalanceListBean bean, Response<BalanceListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    // onFinish runs after success and after error, so the indicator stops either
                    // way.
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
