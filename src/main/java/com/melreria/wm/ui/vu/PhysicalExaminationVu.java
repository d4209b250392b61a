/*
 * Shows a refreshable vertical list of physical-examination entries, with a placeholder view for
 * when there are none. inflateLayout binds the views and installs the list adapter. A caller
 * registers a refresh listener, may start a refresh from code, passes each result to setData and
 * closes the refresh or load-more with finishRefreshAndLoad. registerClickListener attaches
 * nothing.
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
import com.melreria.wm.binddata.adapter.PhysicalExaminationAdapter;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class PhysicalExaminationVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    public View view;
    private PhysicalExaminationAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_physical_examination, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    @Override
    public View getView() {
        return view;
    }

    private void initWidget() {
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created once here, and every later setData call goes to this same
        // instance.
        adapter = new PhysicalExaminationAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh(){
        // Set the refresh listener first, so the refresh started here reaches the caller.
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    public void finishRefreshAndLoad(boolean flag) {
        if (flag) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean flag, List<HealthyData> healthyDataList) {
        // The placeholder shows only when flag is true and the list is null or empty. With flag
        // false and an empty list, for example, it stays hidden, so an empty later page leaves the
        // existing rows with no placeholder. The list is passed to the adapter in every case, null
        // included.
        noDataView.setVisibility((flag && (healthyDataList == null || healthyDataList.isEmpty())) ? View.VISIBLE : View.GONE);
        adapter.setData(healthyDataList);
    }
}
