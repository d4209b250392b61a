/*
 * Drives a pull-to-refresh list of cart goods. inflateLayout binds the refresh layout, the
 * RecyclerView and the empty-state view, then configures them and attaches a ShoppingCartAdapter.
 * The hosting code registers a refresh listener, starts and finishes refreshes, and passes each
 * loaded list to setData, which toggles the empty-state view and hands the data to the adapter.
 * unBind releases the bindings through the stored Unbinder.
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
import com.melreria.wm.binddata.adapter.ShoppingCartAdapter;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class ShoppingCartFgVu implements Vu {

    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private Unbinder unbinder;
    public View view;
    private ShoppingCartAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initWidget reads the bound fields, so it must run after the bind call above.
        initWidget();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    private void initWidget() {
        // Load-more is switched off both as the automatic behaviour and as a manual option, which
        // leaves only pull-down refresh.
        this.fomRefreshLayout.setAutoLoadMore(false);
        this.fomRefreshLayout.setEnableLoadmore(false);

        this.contentView.setItemAnimator(new DefaultItemAnimator());
        // The layout manager and the adapter take the RecyclerView's own context, so no Context
        // from init is needed.
        this.contentView.setLayoutManager(new LinearLayoutManager(this.contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new ShoppingCartAdapter(this.contentView.getContext());
        this.contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        this.fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefresh() {
        this.fomRefreshLayout.finishRefreshing();
    }

    public void setData(int type, List<CartGoodsInfo> data) {
        // A null list and an empty list both show the no-data view. For example, an empty list
        // shows it, while a three-item list hides it with GONE so that it takes no space. The list
        // and type go to the adapter in either case.
        noDataView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        this.adapter.setData(type, data);
    }

    public void unBind(){
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
