/*
 * Pages balance-flow records of one type, within the date range read from the host
 * BalanceDetailActivity, into a list shown by the vu. A refresh bumps requestSeq, resets to page 1
 * and clears the list. Load more asks for the current page. Each reply is ignored unless its
 * captured sequence still equals requestSeq. A non-empty page advances curPage, is appended to
 * dataList, and the whole list is handed to the vu. Each successful reply also pushes the
 * expenditure and income totals back to the activity. The fragment listens on the event bus for
 * RefreshBalanceRecordEvent to refresh, registering at bind time and unregistering in onDestroyVu.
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
import com.melreria.wm.mode.bean.BalanceRecord;
import com.melreria.wm.mode.bean.BalanceRecordBean;
import com.melreria.wm.mode.event.RefreshBalanceRecordEvent;
import com.melreria.wm.ui.activity.BalanceDetailActivity;
import com.melreria.wm.ui.vu.BalanceRecordFgVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BalanceRecordFragment extends BasePresenterV4Fragment<BalanceRecordFgVu> {

    /**
     * One-based page to request next. It advances only when a reply brings at least one record.
     */
    private int curPage = 1;
    private List<BalanceRecord> dataList = new ArrayList<>();
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int requestSeq;
    /**
     * Sent with every request and passed to the vu. It stays 0 unless setType is called before the
     * first load.
     */
    private int type;

    @Override
    protected Class<BalanceRecordFgVu> getVuClass() {
        return BalanceRecordFgVu.class;
    }

    public static BalanceRecordFragment newInstance() {
        return new BalanceRecordFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        init();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Loads directly through refreshData rather than through the vu's refresh animation.
        refreshData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
        // Pairs with the register in registerListener, so events stop reaching this fragment once
        // its vu is gone.
        bus.unregister(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void init() {
        registerListener();
    }

    private void registerListener() {
        bus.register(this);
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load more does not bump requestSeq. If a refresh starts while a load-more is in
                // flight, the older reply carries the earlier sequence and is dropped.
                getBalanceRecords(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        // Bumped before the list is cleared, so a reply to an earlier request cannot append to the
        // new list. For example, a load-more sent at seq 3 is ignored once a refresh has made it
        // 4.
        requestSeq++;
        curPage = 1;
        if (dataList != null){
            dataList.clear();
        }else{
            dataList = new ArrayList<>();
        }
        getBalanceRecords(true);
    }

    /**
     * 获取余额流水记录
     * @param isRefresh
     */
    private void getBalanceRecords(final boolean isRefresh){
        // With no host there are no dates to read, so the indicator is stopped and nothing is
        // sent.
        if (getActivity() == null){
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        // The cast requires the host to be BalanceDetailActivity. Any other host throws
        // ClassCastException here.
        String startDate = ((BalanceDetailActivity)getActivity()).getStartDate();
        String endDate = ((BalanceDetailActivity)getActivity()).getEndDate();
        final int seq = requestSeq;
        NetHelper.getBalanceRecords(type, startDate, endDate, curPage)
                .execute(new BeanCallback<BalanceRecordBean>(BalanceRecordBean.class) {
                    @Override
                    protected void onSuccess(BalanceRecordBean bean, Response<BalanceRecordBean> response) {
                        // A stale reply changes nothing. onFinish still runs for it and stops the
                        // indicator.
                        if (seq != requestSeq){
                            return;
                        }
                        // A null bean or a failed result code goes to the else branch, which
                        // toasts whatever message NetHelper extracts.
                        if (bean != null && bean.suc()){
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                                return;
                            }
                            if (vu != null){
                                if (bean.getData() != null){
                                    if (dataList == null){
                                        dataList = new ArrayList<>();
                                    }
                                    ((BalanceDetailActivity)getActivity()).setBalanceData(bean.getData().getExpenditure(), bean.getData().getIncome());
                                    if (bean.getData().getCapitalflowList() != null && !bean.getData().getCapitalflowList().isEmpty()){
                                        // An empty page leaves curPage unchanged, so the next load
                                        // more requests the same page again.
                                        curPage ++;
                                        dataList.addAll(bean.getData().getCapitalflowList());
                                    }else{
                                        // An empty first page shows no toast. The vu just receives
                                        // the empty list.
                                        if (!isRefresh){
                                            showToast(Helper.getStr(R.string.no_more_data));
                                        }
                                    }
                                    vu.setData(isRefresh, type, dataList);
                                }
                            }
                        }else{
                            showToast(NetHelper.getMsg(bean));
                        }
                    }

                    @Override
                    protected void onError(BalanceRecordBean bean, Response<BalanceRecordBean> response) {
                        super.onError(bean, response);
                        showToast(NetHelper.getMsg(bean));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (vu != null){
                            // Runs after both success and error, and ends the refresh or load
                            // animation chosen by isRefresh.
                            vu.finishRefreshAndLoad(isRefresh);
                        }
                    }
                });
    }

    /**
     * 刷新余额流水记录
     * @param e
     */
    @Subscribe
    public void refreshBalanceReocrd(RefreshBalanceRecordEvent e){
        // Null events are ignored. Any other event restarts paging from page 1.
        if (e != null){
            refreshData();
        }
    }

}
