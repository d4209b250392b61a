/*
 * Presents a vertically scrolling list of NoticeInfo items inside a pull-to-refresh layout, with a
 * placeholder view shown when the first load comes back empty. inflateLayout must run first: it
 * inflates the layout, binds the view fields and then sets up the list, and every other method
 * relies on that. The caller drives loading by registering a refresh listener, calling
 * startRefresh, handing each page's result to setData and then ending the matching indicator with
 * finishRefreshAndLoad.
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
import com.melreria.wm.binddata.adapter.NoticeAdapter;
import com.melreria.wm.mode.bean.NoticeInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class JTBDescVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Created in initWidget and used by setData; it stays null until inflateLayout has run.
     */
    private NoticeAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_jtb_desc, container, false);
        // Binding has to come before initWidget, which uses the bound contentView and
        // fomRefreshLayout.
        ButterKnife.bind(this, view);

        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    private void initWidget() {
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new NoticeAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * Pass true to end the pull-down refresh indicator and false to end the load-more indicator,
     * matching the kind of load that was started.
     */
    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * The placeholder is visible only for a first refresh whose list is null or empty. Example:
     * (true, empty) shows it, while (false, empty) hides it, so an empty later page does not bring
     * it back. The list goes to the adapter in every case, including null.
     */
    public void setData(boolean isFirstRefresh, List<NoticeInfo> list) {
        int show = View.GONE;
        if (isFirstRefresh && (list == null || list.isEmpty())) {
            show = View.VISIBLE;
        }
        noDataView.setVisibility(show);

        adapter.setData(list);
    }
}
