/*
 * Shows a pull-to-refresh list of services, with a placeholder view for an empty result.
 * inflateLayout binds the views and sets up the list, so the refresh and data methods work
 * straight after it. Pull-up load-more is switched off, leaving the pull-down refresh as the only
 * gesture that reloads.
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
import com.melreria.wm.binddata.adapter.ServiceAdapter;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class ServiceListVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout) TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView) RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout) TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView) NoDataView noDataView;
    private ServiceAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.activity_service_list, viewGroup, false);
        ButterKnife.bind(this, view);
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
        fomRefreshLayout.setEnableLoadmore(false);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ServiceAdapter(contentView.getContext());
        // The adapter is created once and kept; setData later feeds it each new list.
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * true ends the refresh indicator; false ends load-more, which this screen disables but the
     * method still accepts.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean isRefresh, List<ServiceInfo> infos) {
        // The placeholder shows only when a refresh returns a null or empty list; any non-empty
        // result, or any call with isRefresh false, hides it.
        noDataView.setVisibility(isRefresh && (infos == null || infos.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(infos);
    }
}
