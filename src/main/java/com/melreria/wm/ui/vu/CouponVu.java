/*
 * Shows a pull-to-refresh list of coupons with an empty-state view. The caller registers a refresh
 * listener, may call startRefresh to trigger a load, passes results to setData and then calls
 * finishRefresh to end the refresh indicator. Load-more is turned off, so refresh is the only way
 * the list asks for new data. No clicks are wired here, since registerClickListener is empty.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.melreria.wm.binddata.adapter.CouponAdapter;
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class CouponVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    public View view;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    /**
     * Created in initWidget and used by setData, so setData needs inflateLayout first.
     */
    private CouponAdapter adapter;


    @Override
    public void registerClickListener(View.OnClickListener clickListener) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup contentView) {
        view = inflater.inflate(R.layout.activity_coupon, contentView, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    private void initWidget() {
        // Both automatic and manual load-more are disabled, which leaves only pull-to-refresh.
        fomRefreshLayout.setAutoLoadMore(false);
        fomRefreshLayout.setEnableLoadmore(false);

        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), OrientationHelper.VERTICAL, false));
        adapter = new CouponAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }


    /**
     * Starts a refresh from code rather than by a pull; register the listener through
     * setOnRefreshListener before calling this.
     */
    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefresh() {
        fomRefreshLayout.finishRefreshing();
    }

    public void setData(boolean isRefresh, List<CouponInfo> list) {
        // The empty view depends only on this list: a null or empty list shows it and any item
        // hides it, whatever isRefresh says.
        noDataView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        // isRefresh is passed through unchanged; whether the list is replaced or extended is
        // decided in CouponAdapter.
        adapter.setData(isRefresh, list);
    }
}
