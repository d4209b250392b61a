/*
 * Builds and drives a refreshable list of rebate entries with an empty-state placeholder.
 * inflateLayout inflates the layout, binds the fields and configures the list and adapter, so it
 * must come before the other calls. Data arrives through setData, and the owner closes each
 * refresh or load-more with finishRefreshAndLoad.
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
import com.melreria.wm.binddata.adapter.RebateAdapter;
import com.melreria.wm.mode.bean.RebateBenefits;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class RebateVu implements Vu{
    /**
     * Created in initWidget and used by setData; null until inflateLayout runs.
     */
    private RebateAdapter adapter;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    public View view;

    @Override
    public void init(Context ctx) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_rebate, container, false);
        ButterKnife.bind(this,view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Ignores the listener; nothing on this screen is wired to it.
     */
    @Override
    public void registerClickListener(View.OnClickListener l) {

    }

    private void initWidget(){
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RebateAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener){
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * true stops the pull-to-refresh indicator, false the load-more one; the caller picks the one
     * matching the gesture it served.
     */
    public void finishRefreshAndLoad(boolean isRefresh){
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean clear,List<RebateBenefits> datas){
        // Visible only when clear is true and the list is null or empty; e.g. clear=false with an
        // empty list keeps it GONE. A null list is still passed on to adapter.setData.
        noDataView.setVisibility(clear && (datas ==  null || datas.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(datas);
    }
}
