/*
 * Builds a discount detail screen as one RecyclerView inside a pull-to-refresh layout. vlayout's
 * DelegateAdapter stacks a single shop-info block above a two-column goods grid. inflateLayout
 * binds the views and calls initWidget, which installs the layout manager, a recycled view pool
 * and the delegate adapter, after which addAdapter creates both child adapters. Callers push the
 * shop through setShopInfo and the goods through setData, then end a refresh or load-more with
 * finishRefreshAndLoad. The Unbinder from ButterKnife.bind is not kept here.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.DiscountDetailTopAdapter;
import com.melreria.wm.binddata.adapter.DiscountGoodsAdapter;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class DiscountDetailVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    @BindView(R.id.contentView)
    RecyclerView contentView;

    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;

    public View view;

    /**
     * Holds the ordered child adapters; the order they are added in decides which block renders
     * first.
     */
    private DelegateAdapter delegateAdapter;

    // 店铺信息适配器
    private DiscountDetailTopAdapter discountDetailTopAdapter;

    // 商品信息适配器
    private DiscountGoodsAdapter discountGoodsAdapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_discount_detail, container, false);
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
        // The same VirtualLayoutManager instance must go to both the RecyclerView and the
        // DelegateAdapter, so it is kept in a local and passed to each.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        // The list gets a pool of its own, and setMaxRecycledViews lets it keep up to 8 scrapped
        // views of view type 30 instead of the default cap.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(30, 8);
        // Passing false tells DelegateAdapter not to treat child item types as consistent, so it
        // maps view types per child adapter.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
    }

    /**
     * Clears all children before adding, so calling it again replaces both adapters with fresh
     * ones and drops any shop or goods data already set. The shop adapter is added first so its
     * block sits above the grid.
     */
    public void addAdapter() {
        // 移除全部Adapter
        delegateAdapter.clear();
        // 店铺信息适配器
        discountDetailTopAdapter = new DiscountDetailTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        // 商品信息适配器
        discountGoodsAdapter = new DiscountGoodsAdapter(contentView.getContext(), new GridLayoutHelper(2));
        // 添加子适配器（注意顺序）
        delegateAdapter.addAdapter(discountDetailTopAdapter);
        delegateAdapter.addAdapter(discountGoodsAdapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setShopInfo(ShopInfo shopInfo) {
        // Works only after inflateLayout, because both child adapters are created during
        // initWidget.
        discountDetailTopAdapter.setData(shopInfo);
    }

    public void setData(List<GoodsInfo> goodsInfoList) {
        discountGoodsAdapter.setData(goodsInfoList);
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
