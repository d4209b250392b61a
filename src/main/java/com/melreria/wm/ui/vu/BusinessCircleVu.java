/*
 * Builds the forum screen as one RecyclerView inside a pull-to-refresh layout. inflateLayout binds
 * the views and calls initWidget, which installs a vlayout manager and a DelegateAdapter. It then
 * calls addAdapter, which stacks a single-block category adapter above a linear post-list adapter.
 * The controller starts and ends refreshes through this class and pushes category and post lists
 * into the two adapters. The data setters rely on addAdapter having created the adapters, so they
 * only work after inflateLayout.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.EntrepreneurshipForumAdapter;
import com.melreria.wm.binddata.adapter.ForumContentAdapter;
import com.melreria.wm.mode.bean.ForumCategory;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class BusinessCircleVu implements Vu{

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;

    public View view;
    /**
     * The parent adapter is created once in initWidget; addAdapter swaps the sub-adapters inside
     * it.
     */
    private DelegateAdapter delegateAdapter;
    private EntrepreneurshipForumAdapter entrepreneurshipForumAdapter;
    private ForumContentAdapter forumContentAdapter;

    @Override
    public void init(final Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_business_circle, container, false);
        ButterKnife.bind(this, view);
        // initWidget needs the bound views, so it must follow binding.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    private void initWidget() {
        // Loading more starts automatically at the bottom of the list instead of needing a pull.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // The pool belongs to this view and keeps up to 10 recycled holders for view type 15.
        viewPool.setMaxRecycledViews(15, 10);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);

        addAdapter();
    }

    public void addAdapter() {
        // Clearing first stops repeated calls from stacking duplicate sections; any data set
        // earlier is dropped along with the old adapters.
        delegateAdapter.clear();

        entrepreneurshipForumAdapter = new EntrepreneurshipForumAdapter(contentView.getContext(),new SingleLayoutHelper());
        entrepreneurshipForumAdapter.setShowInfo(false);
        forumContentAdapter=new ForumContentAdapter(contentView.getContext(),new LinearLayoutHelper());

        // The order of adding fixes the order on screen: categories first, posts below.
        delegateAdapter.addAdapter(entrepreneurshipForumAdapter);
        delegateAdapter.addAdapter(forumContentAdapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * true ends a pull-down refresh and false ends a load-more, so the caller must pass the kind
     * it started.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void forumCategory(List<ForumCategory> forumCategories) {
        // Throws NullPointerException if called before inflateLayout, because the adapter is only
        // created in addAdapter.
        entrepreneurshipForumAdapter.setData(forumCategories);
    }

    public void setForumData(List<ForumInfo> forumInfos) {
        // Same precondition as forumCategory: forumContentAdapter exists only after addAdapter.
        forumContentAdapter.setData(forumInfos);
    }
}
