/*
 * Shows a pull-to-refresh list of comments with an empty placeholder, bound through ButterKnife
 * during inflateLayout. The owner sets a refresh listener, triggers startRefresh, and feeds the
 * results to finishRefreshAndLoad and setData. Load-more is turned off here. No Unbinder is kept,
 * so the bound fields stay set for the life of the object.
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
import com.melreria.wm.binddata.adapter.ClubCommentAdapter;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

/**
 * 评价列表画面
 */
public class CommentListVu implements Vu {

    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_comment_list, container, false);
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


    /**
     * Must run after binding; the adapter exists only once this has run, so setData needs
     * inflateLayout to have been called first.
     */
    private void initWidget() {
        //设置下拉刷新属性
        fomRefreshLayout.setEnableLoadmore(false);
        //配置列表
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), OrientationHelper.VERTICAL, false));
        adapter = new ClubCommentAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * True ends a pull-down refresh; false ends load-more, which this screen keeps disabled.
     */
    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    private ClubCommentAdapter adapter;

    public void setData(List<CommentInfo> data) {
        // With no refresh flag, any null or empty list shows the placeholder and a non-empty one
        // hides it.
        noDataView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        // The data goes to the adapter together with the fixed leading arguments -1 and 0.
        adapter.setData(-1, 0, data);
    }
}
