/*
 * Builds the business tab: a common top bar, then a RecyclerView inside a refresh layout, made of
 * four stacked sections: a banner top, courses, forum categories and forum posts. inflateLayout
 * binds the views, keeps the Unbinder, and sets up vlayout's VirtualLayoutManager with a
 * DelegateAdapter holding the four section adapters. The host then pushes each section's data
 * through its own setter, and ends refresh or load-more with finishRefreshAndLoad. unBind releases
 * the view bindings when the host is done.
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
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.BusinessTopAdapter;
import com.melreria.wm.binddata.adapter.CourseAdapter;
import com.melreria.wm.binddata.adapter.EntrepreneurshipForumAdapter;
import com.melreria.wm.binddata.adapter.ForumContentAdapter;
import com.melreria.wm.mode.bean.BannerInfo;
import com.melreria.wm.mode.bean.CourseInfo;
import com.melreria.wm.mode.bean.ForumCategory;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.ui.view.CommonTopView;

import java.util.List;

public class TabBusinessFgVu implements Vu {
    public View view;
    /**
     * Kept from ButterKnife.bind so that unBind can release the view fields later.
     */
    private Unbinder unbinder;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    private DelegateAdapter delegateAdapter;
    private BusinessTopAdapter businessTopAdapter;
    private CourseAdapter courseAdapter;
    private EntrepreneurshipForumAdapter entrepreneurshipForumAdapter;
    private ForumContentAdapter forumContentAdapter;


    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_tab_business, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void init(Context activityContext) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    @Override
    public View getView() {
        return view;
    }

    private void initWidget() {
        // Load-more can start by itself when the list nears its end, so the host's refresh
        // listener must handle both refresh and load-more.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        // The layout manager is local here, because no method in this class queries scroll
        // positions later.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        // A private pool is attached before the adapter, so the per-type recycle limits below
        // apply only to this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // recycled view limits per item view type
        viewPool.setMaxRecycledViews(14, 5);
        viewPool.setMaxRecycledViews(25, 5);
        viewPool.setMaxRecycledViews(15, 10);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
    }

    public void addAdapter() {
        // Clearing first makes a repeat call replace the sections instead of adding a second set.
        // The new adapters start empty, so the host has to set all the data again.
        delegateAdapter.clear();
        businessTopAdapter = new BusinessTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        courseAdapter = new CourseAdapter(contentView.getContext(), new LinearLayoutHelper());
        entrepreneurshipForumAdapter = new EntrepreneurshipForumAdapter(contentView.getContext(), new SingleLayoutHelper());
        forumContentAdapter = new ForumContentAdapter(contentView.getContext(), new LinearLayoutHelper());
        // The order of these calls sets the on-screen order of the sections, from top to bottom.
        delegateAdapter.addAdapter(businessTopAdapter);
        delegateAdapter.addAdapter(courseAdapter);
        delegateAdapter.addAdapter(entrepreneurshipForumAdapter);
        delegateAdapter.addAdapter(forumContentAdapter);
    }

    /**
     * 开始下拉刷新
     */
    public void startRefresh() {
        // Starts the pull-down refresh from code, for example for the first load, without a user
        // gesture.
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * 停止刷新
     *
     * @param isRefresh
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        // true stops the refresh header and false stops the load-more footer. Passing the wrong
        // flag leaves the other indicator running.
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 设置城市
     *
     * @param city
     */
    public void setLocation(String city) {
        commonTopView.setLocation(city);
    }

    /**
     * 是否显示消息红点
     *
     * @param hasUnReadMsg
     */
    public void setHasUnReadMsg(boolean hasUnReadMsg) {
        commonTopView.showMsgDot(hasUnReadMsg);
    }

    /**
     * 设置Banner
     *
     * @param bannerInfos
     */
    public void setBanner(List<BannerInfo> bannerInfos) {
        // Only the banner of the top section is updated here. The other three sections keep their
        // data.
        businessTopAdapter.setBanner(bannerInfos);
    }

    /**
     * 更新课程列表
     *
     * @param searchData
     */
    public void setCourseList(List<CourseInfo> searchData) {
        courseAdapter.setData(searchData);
    }

    /**
     * 设置创业论坛主题
     *
     * @param forumCategories
     */
    public void forumCategory(List<ForumCategory> forumCategories) {
        // Feeds the single-layout forum section that sits between the courses and the forum post
        // list.
        entrepreneurshipForumAdapter.setData(forumCategories);
    }

    /**
     * 设置论坛信息
     *
     * @param list
     */
    public void setForumData(List<ForumInfo> list) {
        forumContentAdapter.setData(list);
    }

    public void unBind() {
        // The null check skips the release when inflateLayout never ran and no binding exists.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
