/*
 * Backs the balance records screen: a title bar over a pull-to-refresh layout wrapping a vertical
 * RecyclerView, plus a no-data view. inflateLayout binds the views and sets up the list straight
 * away. The owner then attaches a listener, may call startRefresh to load the first page, ends
 * each round with finishRefreshAndLoad and passes the rows to setData. The Unbinder from
 * ButterKnife.bind is not kept here, so the bound fields stay set for the life of this object.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.BalanceRecordsAdapter;
import com.melreria.wm.mode.bean.BalanceRecord;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class BalanceRecordsVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private BalanceRecordsAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup parent) {
        view = layoutInflater.inflate(R.layout.activity_balance_records, parent, false);
        ButterKnife.bind(this, view);
        // Must follow bind, since initWidget reads the bound list and refresh layout.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context mContext) {

    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {

    }

    private void initWidget(){
        // Lets the refresh layout start a load-more by itself when the list reaches its end, which
        // the attached listener has to answer.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false);
        contentView.setLayoutManager(linearLayoutManager);
        adapter = new BalanceRecordsAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh(){
        // Starts a refresh from code rather than by a pull, so the listener from
        // setOnRefreshListener should be attached before this is called.
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener){
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public void finishRefreshAndLoad(boolean isRefresh){
            // true ends a pull-down refresh, false ends a load-more; it must match the action that
            // was started.
            if(isRefresh)
                fomRefreshLayout.finishRefreshing();
            else
                fomRefreshLayout.finishLoadmore();
    }

    public void setData(boolean isLoad, List<BalanceRecord> balanceRecords){
        // The empty view shows only when isLoad is true and the list is null or empty; the adapter
        // still receives the list in every case.
        noDataView.setVisibility(isLoad && (balanceRecords == null || balanceRecords.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(balanceRecords);
    }
}
