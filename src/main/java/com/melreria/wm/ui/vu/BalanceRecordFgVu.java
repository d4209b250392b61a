/*
 * Backs the balance record list inside a fragment: a pull-to-refresh layout around a vertical
 * RecyclerView, with a no-data view shown over empty results. inflateLayout binds the views, keeps
 * the Unbinder and sets up the list. The owner then attaches a refresh listener, ends each refresh
 * or load-more with finishRefreshAndLoad, hands rows and their month to setData, and calls unBind
 * when its view goes away.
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.BalanceDetailItemAdapter;
import com.melreria.wm.mode.bean.BalanceRecord;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class BalanceRecordFgVu implements Vu {
    public View view;

    @BindView(R.id.balanceView)
    RecyclerView balanceView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private Unbinder unbinder;
    private BalanceDetailItemAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup parent) {
        view = layoutInflater.inflate(R.layout.fragment_balance_record, parent, false);
        // The Unbinder is kept so unBind can later drop the view references; initWidget below
        // depends on the fields bound here.
        unbinder = ButterKnife.bind(this, view);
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

    public void initWidget(){
        // Lets the refresh layout start a load-more by itself, which the listener given to
        // setOnRefreshListener has to answer.
        fomRefreshLayout.setAutoLoadMore(true);
        balanceView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(balanceView.getContext(), LinearLayoutManager.VERTICAL, false);
        balanceView.setLayoutManager(linearLayoutManager);
        adapter = new BalanceDetailItemAdapter(balanceView.getContext());
        balanceView.setAdapter(adapter);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener){
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public void finishRefreshAndLoad(boolean isRefresh){
        // true ends a pull-down refresh, false ends a load-more; passing the wrong one leaves the
        // running indicator spinning.
        if(isRefresh)
            fomRefreshLayout.finishRefreshing();
        else
            fomRefreshLayout.finishLoadmore();
    }

    public void setData(boolean isLoad, int month, List<BalanceRecord> balanceRecordList){
        // The empty view shows only when isLoad is true and the list is null or empty; with isLoad
        // false an empty list keeps it hidden.
        noDataView.setVisibility(isLoad && (balanceRecordList == null || balanceRecordList.isEmpty()) ? View.VISIBLE : View.GONE);
        // The list is passed on even when null or empty, so the adapter decides what an empty page
        // looks like.
        adapter.setData(month, balanceRecordList);
    }

    public void unBind(){
        // Skips when inflateLayout never ran; once unbound the fields are null, so no other method
        // here may be called afterwards, and a second call throws.
        if(unbinder != null)
            unbinder.unbind();
    }
}
