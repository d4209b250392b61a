/*
 * Shows the home tab as one RecyclerView, whose vlayout DelegateAdapter holds a single-row top
 * section followed by a nearby business list, all inside a pull-to-refresh layout. A floating
 * setSortView appears once the row at adapter position 1 reaches the top edge. The scroll listener
 * records that row's top, and setSortType uses it to scroll the row into place. Data arrives
 * through the setters, which forward to the top or business adapter. inflateLayout must run first
 * because it binds the views and creates the adapters.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.melreria.wm.binddata.adapter.HomeTopAdapter;
import com.melreria.wm.binddata.adapter.NearbyBusinessAdapter;
import com.melreria.wm.mode.bean.BannerInfo;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.ui.view.CommonTopView;
import com.melreria.wm.ui.view.SetSortView;

import java.util.List;

/**
 * 首页 tab
 * <p>
 */
public class TabHomeFgVu implements Vu {
    public View view;
    private Unbinder unbinder;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.setSortView)
    SetSortView setSortView;

    private HomeTopAdapter homeTopAdapter;//顶部
    private NearbyBusinessAdapter businessAdapter;//附近商家

    private DelegateAdapter delegateAdapter;//适配器代理对象
    private VirtualLayoutManager layoutManager;
    /**
     * Pixel top of the row at position 1, written only by the scroll listener. It is 0 until that
     * row has been found laid out.
     */
    private int top;//设置排序布局top坐标

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_tab_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initWidget uses the bound views, so it must follow bind.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    private void initWidget() {
        // Turns on automatic load-more. Both refresh and load-more are ended through
        // finishRefreshAndLoad.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());

        // 设置布局模型
        layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        //设置给RecyclerView缓存池, 复用View
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(recycledViewPool);
        // Caps pooled views for view types 1 and 3 at 5 and 10. Other types keep the pool default.
        recycledViewPool.setMaxRecycledViews(1, 5);
        recycledViewPool.setMaxRecycledViews(3, 10);

        //设置适配器
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);

        // Runs after setAdapter so that both sections register with the delegate the list already
        // uses.
        addAdapter();

        //设置排序布局根据滑动改变
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@android.support.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 is the row right after the first one, which is the top section. When
                // that row is not laid out, top keeps its last value and the visibility is
                // unchanged.
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().findViewByPosition(1) != null) {
                    top = recyclerView.getLayoutManager().findViewByPosition(1).getTop();
                    // Shows the bar once the row reaches or passes the top edge. A top of -5 shows
                    // it and a top of 120 hides it.
                    if (top <= 0) {
                        setSortView.setVisibility(View.VISIBLE);
                    } else {
                        setSortView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 适配器
     */
    public void addAdapter() {
        // Clears the delegate first, so a repeated call replaces the sections instead of appending
        // duplicates.
        delegateAdapter.clear();

        homeTopAdapter = new HomeTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        // Added before the business adapter. That order is what puts business content at position
        // 1, which the scroll listener and setSortType rely on.
        delegateAdapter.addAdapter(homeTopAdapter);

        businessAdapter = new NearbyBusinessAdapter(contentView.getContext(), new LinearLayoutHelper());//附近商家
        delegateAdapter.addAdapter(businessAdapter);
    }

    /**
     * 设置刷新开始
     */
    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    /**
     * 设置刷新监听
     */
    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 设置刷新加载完成
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            // isRefresh chooses which gesture to end: true ends a pull refresh, and false ends a
            // load-more.
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 设置定位城市
     */
    public void setLocation(String location) {
        commonTopView.setLocation(location);
    }

    /**
     * 设置消息显示
     */
    public void setHasUnReadMsg(boolean hasUnReadMsg) {
        commonTopView.showMsgDot(hasUnReadMsg);
    }

    /**
     * 设置banner
     */
    public void setBanner(List<BannerInfo> data) {
        homeTopAdapter.setBanner(data);
    }

    /**
     * 是否显示服务中心
     */
    public void showServiceCenter(boolean isVipType) {
        homeTopAdapter.showServiceCenter(isVipType);
    }

    /**
     * 设置爆品推荐
     */
    public void setHotSalesGoods(List<GoodsInfo> goodsInfoList) {
        homeTopAdapter.setHotSalesGoods(goodsInfoList);
    }

    /**
     * 设置附近商家
     */
    public void setNearbyBusiness(List<ShopInfo> shopInfoList) {
        businessAdapter.setData(shopInfoList);
    }

    /**
     * 设置排序类型
     */
    public void setSortType(int sortType) {
        setSortView.setCurType(sortType);
        businessAdapter.setSortType(sortType);
        // For these three types, while position 0 is still the first visible row, the list scrolls
        // position 1 to the top and the bar is shown with false. Every other case shows it with
        // true.
        if (sortType == SortType.SHOW_SORT_LAYOUT || sortType == SortType.SALES_VOLUME || sortType == SortType.DISTANCE) { //先判断位置
            if (layoutManager.findFirstVisibleItemPosition() < 1) {
                // Scrolls by the last recorded top, so a top of 420 moves the list up 420 pixels
                // and puts the row at the edge.
                contentView.scrollBy(0, top);
                setSortView.showImmediately(sortType, false);
                return;
            }
        }
        setSortView.showImmediately(sortType, true);
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void unBind() {
        // The null check makes the call a no-op before inflateLayout. unbinder is not cleared
        // afterwards, so a second call reaches unbind again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
