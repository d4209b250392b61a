/*
 * Wraps the comment-list layout: inflateLayout inflates it, binds the annotated views through
 * ButterKnife and sets up the list, and the owner drives it from then on. The owner registers a
 * refresh listener and calls startRefresh. After each load it passes the outcome to
 * finishRefreshAndLoad and the rows to setData, which also toggles the empty placeholder. unBind
 * releases the bindings when the view goes away.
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.MyCommentAdapter;
import com.melreria.wm.mode.bean.MyCommentInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class CommentFgVu implements Vu {

    public View view;

    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;

    /**
     * Kept from ButterKnife.bind so that unBind can later clear the bound view fields.
     */
    private Unbinder unbinder;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
    }

    @Override
    public View getView() {
        return view;
    }


    /**
     * Runs right after binding; the adapter is created only here, so setData depends on
     * inflateLayout having run first.
     */
    private void initWidget() {
        //设置下拉刷新属性
        fomRefreshLayout.setAutoLoadMore(true);
        //配置列表
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), OrientationHelper.VERTICAL, false));
        adapter = new MyCommentAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }


    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * True ends a pull-down refresh; false ends an auto load-more.
     */
    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    private MyCommentAdapter adapter;

    public void setData(boolean refresh, List<MyCommentInfo> data) {
        // The placeholder shows only for an empty refresh result; for example, a load-more that
        // returns an empty list keeps it hidden over the rows already shown.
        noDataView.setVisibility(refresh && (data == null || data.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(data);
    }

    /**
     * The null check lets this be called even when inflateLayout never ran.
     */
    public void unBind() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
