/*
 * Shows a paged vertical list of BusinessData with pull-to-refresh, automatic load-more and an
 * empty-state view. inflateLayout inflates and binds the layout and then hooks a BusinessAdapter
 * to the RecyclerView, so the other methods need it to have run first. The caller's listener
 * fetches either a fresh list or a further page. It then calls setData and finishRefreshAndLoad
 * with the same refresh flag to say which kind of fetch it was.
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
import com.melreria.wm.binddata.adapter.BusinessAdapter;
import com.melreria.wm.mode.bean.BusinessData;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class BusinessListVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private BusinessAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_business_list, parent, false);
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
        // With auto load-more on, the layout can trigger load-more by itself, so the registered
        // listener must handle both refresh and load-more callbacks.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BusinessAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefreshAndLoad(boolean refresh) {
        // The flag picks which indicator to stop: true ends the refresh header and false ends the
        // load-more footer. Passing the wrong value leaves the other one spinning.
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean refresh, List<BusinessData> data) {
        // The no-data view shows only for an empty refresh: refresh true with 0 rows gives
        // VISIBLE, while refresh false with 0 rows gives GONE. The refresh flag is not passed on,
        // so the adapter receives only the list.
        noDataView.setVisibility((refresh && (data == null || data.isEmpty())) ? View.VISIBLE : View.GONE);
        adapter.setData(data);
    }
}
