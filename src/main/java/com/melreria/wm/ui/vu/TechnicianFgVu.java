/*
 * Shows technicians as a two-column grid with pull-to-refresh, automatic load-more and an
 * empty-state view. inflateLayout binds the views and creates the adapter. The owner sets a
 * refresh listener, calls startRefresh, feeds each result through setData, ends the indicator with
 * finishRefreshAndLoad and finally releases the views with unBind.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.melreria.wm.binddata.adapter.TechnicianAdapter;
import com.melreria.wm.mode.bean.TechnicianInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

/**
 * 技师列表
 * <p>
 */

public class TechnicianFgVu implements Vu {

    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    public View view;
    private Unbinder unbinder;

    // data
    private TechnicianAdapter adapter;


    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_technician, container, false);
        unbinder = ButterKnife.bind(this, view);

        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {

    }

    private void initWidget() {
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        // Two items per row.
        contentView.setLayoutManager(new GridLayoutManager(contentView.getContext(), 2));

        adapter = new TechnicianAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * The flag must match the operation that ran: true ends the pull indicator, false ends the
     * load-more.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * The empty view shows only when a refresh returns null or no items. A refresh with an empty
     * list shows it, while a load-more with an empty list hides it, so earlier rows stay on
     * screen. The adapter receives the list either way, including null.
     */
    public void setData(boolean isRefresh, List<TechnicianInfo> data) {
        noDataView.setVisibility(isRefresh && (data == null || data.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(data);
    }


    /**
     * The guard covers a Vu that was never inflated; a repeat call throws from the binding's own
     * check.
     */
    public void unBind() {
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
