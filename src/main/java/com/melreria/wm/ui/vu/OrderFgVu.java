/*
 * Shows a pull-to-refresh list of orders with an empty-state view. inflateLayout binds the views,
 * keeps the Unbinder and sets up the list, so it must run before any other method here. setData
 * and finishRefreshAndLoad both take an isRefresh flag that selects between the pull-down refresh
 * path and the bottom load-more path. unBind releases the view fields, after which the other
 * methods would hit nulls.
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
import com.melreria.wm.binddata.adapter.OrderAdapter;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class OrderFgVu implements Vu {
    public View view;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    private OrderAdapter adapter;
    /**
     * Kept from bind so that unBind can clear the fields. It is null until inflateLayout runs.
     */
    private Unbinder unbinder;
    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view =  inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void registerClickListener(View.OnClickListener onClick) {

    }

    @Override
    public View getView() {
        return view;
    }
    private void initWidget() {
        // Turns on the refresh layout's automatic load-more.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new OrderAdapter(contentView.getContext());
        contentView.setAdapter(adapter);

    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * true ends the pull-down refresh and false ends the load-more. Passing the wrong flag leaves
     * the other indicator running.
     */
    public void finishRefreshAndLoad(boolean isRefresh){
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }

    }

    public void setData(boolean isRefresh, List<OrderInfo> data){
        // The empty view shows only when a refresh returns null or no orders. For example, a
        // refresh with an empty list makes it VISIBLE, while a load-more with an empty list keeps
        // it GONE.
        noDataView.setVisibility(isRefresh && (data==null || data.isEmpty()) ? View.VISIBLE :View.GONE);
        adapter.setData(data);
    }

    public void unBind() {
        // Guards against a call before inflateLayout. A second call still reaches the binding's
        // unbind, which throws because the bindings were already cleared.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
