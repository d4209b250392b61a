/*
 * Shows a paged list of consulting items with pull-to-refresh, automatic load-more and an
 * empty-state view. inflateLayout binds the widgets and sets up the list and adapter, which all
 * later calls rely on. The owner supplies the refresh listener and can start a refresh from code.
 * It reports each result through setData and finishRefreshAndLoad, passing true after a refresh
 * and false after a load-more. Only the inquiry button reports clicks to the owner.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.EnterpriseConsultingAdapter;
import com.melreria.wm.mode.bean.EnterpriseConsulting;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class EnterpriseConsultingVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.inquiry)
    ImageView inquiry;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private EnterpriseConsultingAdapter adapter;

    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_enterprise_consulting, parent, false);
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
        inquiry.setOnClickListener(listener);
    }

    private void initWidget() {
        // Load-more fires automatically near the end of the list instead of waiting for a pull-up
        // gesture.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager
                .VERTICAL, false));
        adapter = new EnterpriseConsultingAdapter(contentView.getContext(), true);
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        // Starts a refresh from code, showing the header as if the user had pulled down.
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * The flag picks which indicator to stop: true ends the pull-down refresh and false ends
     * load-more. Passing the wrong value leaves the other indicator running.
     */
    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean isRefresh, List<EnterpriseConsulting> consultingList) {
        // The empty view appears only on a refresh with no items. For example, isRefresh true with
        // an empty list shows it, while isRefresh false with an empty list hides it, because an
        // empty further page does not make the whole list empty.
        noDataView.setVisibility(isRefresh && (consultingList == null || consultingList
                .isEmpty()) ? View.VISIBLE : View.GONE);
        // The list is passed on even when it is null or empty; the adapter decides what that does
        // to the rows shown.
        adapter.setData(consultingList);
    }
}
