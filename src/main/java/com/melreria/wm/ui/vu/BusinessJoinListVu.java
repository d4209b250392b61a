/*
 * Shows a vertical list of BaseBusinessJoinInfo rows with pull-to-refresh and an empty-state view.
 * inflateLayout inflates the layout, binds the annotated fields and then wires the RecyclerView to
 * a BusinessJoinAdapter, so every other method depends on it having run first. The caller drives
 * refreshing: it registers a listener and calls startRefresh, then passes the data to setData and
 * calls finishRefresh when the data arrives.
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
import com.melreria.wm.binddata.adapter.BusinessJoinAdapter;
import com.melreria.wm.mode.bean.BaseBusinessJoinInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class BusinessJoinListVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private BusinessJoinAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_business_join_list, parent, false);
        // Binding must come before initWidget, because the fields it touches stay null until then.
        ButterKnife.bind(this, view);

        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    private void initWidget() {
        // Both load-more options are switched off, leaving pull-to-refresh as the only gesture
        // that reaches the listener.
        fomRefreshLayout.setAutoLoadMore(false);
        fomRefreshLayout.setEnableLoadmore(false);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built from the list's context and kept in a field, so setData can hand it
        // new rows later.
        adapter = new BusinessJoinAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Stops the refresh indicator, whether startRefresh or a user pull began it; call it after
     * setData, and also when a request fails.
     */
    public void finishRefresh() {
        fomRefreshLayout.finishRefreshing();
    }

    public void setData(List<BaseBusinessJoinInfo> data) {
        // Null and an empty list both show the no-data view, e.g. 0 rows gives VISIBLE and 5 rows
        // gives GONE. The same value, null included, is still passed to the adapter.
        noDataView.setVisibility((data == null || data.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(data);
    }

    @Override
    public void init(Context context) {
    }
}
