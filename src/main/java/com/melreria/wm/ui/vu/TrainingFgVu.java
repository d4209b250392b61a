/*
 * Shows a pull-to-refresh list of training entries. inflateLayout binds a RecyclerView, a
 * TwinklingRefreshLayout and an empty-state view, then sets up the list and its adapter. The owner
 * registers a refresh listener and starts refreshes. It passes each batch of results to setData
 * and stops the matching indicator with finishRefreshAndLoad, giving both the same isRefresh flag.
 * unBind releases the view bindings.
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
import com.melreria.wm.binddata.adapter.TrainingAdapter;
import com.melreria.wm.mode.bean.TrainingInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class TrainingFgVu implements Vu {
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    public View view;
    /**
     * Kept so unBind can release the bindings made in inflateLayout.
     */
    private      Unbinder        unbinder;
    private      TrainingAdapter adapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_training, container, false);
        // Binding comes before initWidget, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
    }

    private void initWidget() {
        // Reaching the end of the list triggers a load-more without the user pulling up.
        fomRefreshLayout.setAutoLoadMore(true);

        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is made once here; setData later only feeds it new lists.
        adapter = new TrainingAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * isRefresh chooses which indicator to stop: true ends the pull-down refresh, false ends
     * load-more.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean isRefresh, List<TrainingInfo> dataList) {
        // The empty state shows only for a refresh that returned null or an empty list; an empty
        // load-more (isRefresh false) hides it and leaves the earlier rows in view.
        noDataView.setVisibility(isRefresh && (dataList == null || dataList.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(dataList);
    }

    public void unBind() {
        // The unbinder is null when inflateLayout never ran, so the call is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
