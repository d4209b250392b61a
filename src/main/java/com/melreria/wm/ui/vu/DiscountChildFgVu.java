/*
 * Builds and drives one page of a discount list. inflateLayout inflates the layout, binds the
 * three annotated views through ButterKnife and wires a vertical RecyclerView to a
 * DiscountAdapter. The caller then registers a refresh listener and triggers refreshes with
 * startRefresh. Each page of results goes through setData, and finishRefreshAndLoad closes the
 * matching spinner, given the same isRefresh flag. unBind releases the bound views, so no widget
 * method may run before inflateLayout or after unBind, when those fields are null.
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
import com.melreria.wm.binddata.adapter.DiscountAdapter;
import com.melreria.wm.mode.bean.DiscountGoods;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class DiscountChildFgVu implements Vu {

    @BindView(R.id.contentView)
    RecyclerView contentView;

    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;

    @BindView(R.id.noDataView)
    NoDataView noDataView;

    public View view;

    private Unbinder unbinder;

    /**
     * Created once in initWidget; setData forwards every page to it, so it stays null until
     * inflateLayout has run.
     */
    private DiscountAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_discount_child, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    private void initWidget() {
        // With auto load-more on, reaching the end of the list fires the load-more callback, so
        // finishRefreshAndLoad has to end either the refresh state or the load-more state.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new DiscountAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean isRefresh, int total, List<DiscountGoods> infoList) {
        // The empty view shows only when a refresh returns null or an empty list; an empty
        // load-more page keeps the rows already shown and hides it. For example, isRefresh=false
        // with an empty list gives GONE.
        noDataView.setVisibility((isRefresh && (infoList == null || infoList.isEmpty())) ? View.VISIBLE : View.GONE);
        adapter.setData(total, infoList);
    }

    /**
     * The null check lets unBind be called before inflateLayout without throwing.
     */
    public void unBind() {
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
