/*
 * Shows FocusInfo items in a two-column staggered grid with pull-to-refresh and automatic
 * load-more. inflateLayout binds the widgets, keeps the returned Unbinder and sets up a
 * FocusAdapter. The caller drives loading with setOnRefreshListener and startRefresh. It then
 * calls setData and finishRefreshAndLoad with a matching isRefresh flag. unBind releases the bound
 * view references when the owner is done with them.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.melreria.wm.binddata.adapter.FocusAdapter;
import com.melreria.wm.mode.bean.FocusInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class FocusChildFgVu implements Vu {
    public View view;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    private FocusAdapter adapter;
    /**
     * Holds the binding returned by ButterKnife.bind so unBind can clear the widget fields later.
     */
    private Unbinder unbinder;

    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_focus_child, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    private void initWidget() {
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        // Two vertical columns; a staggered grid lets items of different heights stack in their
        // column without lining up in rows.
        contentView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        this.adapter = new FocusAdapter(contentView.getContext());

        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * The empty view appears only when a refresh returns a null or empty list; any load-more
     * result hides it. type is passed through to the adapter together with the list.
     */
    public void setData(boolean isRefresh, int type, List<FocusInfo> datas) {
        noDataView.setVisibility(isRefresh && (datas == null || datas.isEmpty()) ? View.VISIBLE : View.GONE);

        adapter.setData(type, datas);
    }

    /**
     * The null check covers a call before inflateLayout. Call it at most once per inflateLayout:
     * unbinder is not cleared, and the binding's unbind throws IllegalStateException on a second
     * call.
     */
    public void unBind() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
