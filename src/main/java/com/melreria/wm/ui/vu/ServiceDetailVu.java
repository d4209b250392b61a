/*
 * Shows one service's detail page as a single RecyclerView made of three stacked sections: a top
 * block, a description block and a comment list, each backed by its own adapter under one
 * DelegateAdapter. inflateLayout binds the views and builds the list straight away, so the setters
 * work any time after it. setData fills the top and info sections and stores the comment count and
 * rate, which setComments later hands to the comment section with the list. A title bar fades in
 * as the list scrolls down, and its left icon shows whether the service is collected.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ClubCommentAdapter;
import com.melreria.wm.binddata.adapter.ServiceDetailInfoAdapter;
import com.melreria.wm.binddata.adapter.ServiceDetailTopAdapter;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class ServiceDetailVu implements Vu {
    public View view;
    @BindView(R.id.contentView) RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout) TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.titleBarLayout) TitleBarLayout titleBarLayout;

    private DelegateAdapter delegateAdapter;

    private ServiceDetailTopAdapter topAdapter;
    private ServiceDetailInfoAdapter infoAdapter;
    private ClubCommentAdapter commentAdapter;

    /**
     * Running sum of vertical scroll deltas since the list was set up; it drives the title bar's
     * opacity and is not reset by addAdapter.
     */
    private int scrollY;

    /**
     * Comment count and rate kept from the last setData; both stay 0 until then, so setComments
     * called first passes zeros.
     */
    private int num;
    private double rate;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.activity_service_detail, viewGroup, false);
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

    private void initWidget(){
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // Lets the pool keep up to five recycled views of view type 11.
        viewPool.setMaxRecycledViews(11, 5);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);

        // The order the sections are added in (top, info, comments) is their order on screen.
        addAdapter();

        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Opacity grows linearly over the first 160dp of scrolling: at 80dp scrolled it is
                // 0.5, at 160dp fully opaque.
                titleBarLayout.setAlpha((float)scrollY/SizeUtils.dp2px(160));
                // Under 0.05 opacity, about 8dp of scroll, the bar is set GONE rather than merely
                // transparent.
                titleBarLayout.setVisibility(titleBarLayout.getAlpha() < 0.05f ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void addAdapter(){
        // Replaces all three sections with new adapters, so data set earlier is dropped and
        // setData and setComments must be called again.
        delegateAdapter.clear();
        topAdapter = new ServiceDetailTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        infoAdapter = new ServiceDetailInfoAdapter(contentView.getContext(), new SingleLayoutHelper());
        commentAdapter = new ClubCommentAdapter(contentView.getContext(), new LinearLayoutHelper());
        delegateAdapter.addAdapter(topAdapter);
        delegateAdapter.addAdapter(infoAdapter);
        delegateAdapter.addAdapter(commentAdapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * true ends the pull-down refresh indicator; false ends the load-more one.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(FragmentManager childFragmentManager, ServiceInfo serviceInfo) {
        // A null info leaves the page and the stored count and rate unchanged.
        if(serviceInfo == null){
            return;
        }
        // A non-empty collection id counts as collected.
        setTitleBarCollection(!TextUtils.isEmpty(serviceInfo.getCollectionId()));
        num = serviceInfo.getCommentcount();
        rate = serviceInfo.getRate();
        topAdapter.setData(serviceInfo);
        infoAdapter.setData(childFragmentManager, serviceInfo.getDescription(), serviceInfo.getBuy_explain());
    }

    /**
     * Updates both the title bar icon and the top section so the two agree.
     */
    public void setCollection(boolean isAddOrDel) {
        setTitleBarCollection(isAddOrDel);
        topAdapter.setCollection(isAddOrDel);
    }

    public void setTitleBarCollection(boolean isCollection) {
        titleBarLayout.setOpLeftSrc(isCollection ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }

    public void setServiceInfo(ServiceInfo info) {
        topAdapter.setData(info);
    }

    public void setComments(List<CommentInfo> list) {
        commentAdapter.setData(num, rate, list);
    }

    public void hideSelectNavigationDialog() {
        // topAdapter is set once inflateLayout has run; the check covers calls made before that.
        if (topAdapter != null) {
            topAdapter.hideSelectNavigationDialog();
        }
    }
}
