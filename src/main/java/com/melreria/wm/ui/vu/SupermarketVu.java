/*
 * Builds the supermarket list screen: a title bar with a search entry, and a RecyclerView inside a
 * refresh layout. Its list is made of a top section of discount goods followed by a list of shops.
 * inflateLayout binds the views, then initWidget sets up vlayout's VirtualLayoutManager and a
 * DelegateAdapter holding both sections. A scroll listener tracks the top of list position 1 in
 * the field top. It shows the floating SetSortView once that row reaches the top edge. setSortType
 * reads the same value to scroll the row into place. Data and refresh results are pushed in by the
 * host through the setter methods.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.BarUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.SmBusinessAdapter;
import com.melreria.wm.binddata.adapter.SupermarketTopAdapter;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.ui.activity.SearchActivity;
import com.melreria.wm.ui.view.SetSortView;

import java.util.List;

public class SupermarketVu implements Vu {
    public View view;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.titleBarLayout)
    RelativeLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    /**
     * Kept as a field because setSortType needs findFirstVisibleItemPosition.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private SupermarketTopAdapter supermarketTopAdapter;
    private SmBusinessAdapter smBusinessAdapter;
    @BindView(R.id.setSortView)
    SetSortView setSortView;
    /**
     * Last measured top edge, in pixels, of list position 1. It is written only by the scroll
     * listener and read by setSortType. It stays 0 until the first scroll event with that row on
     * screen.
     */
    private int top;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_supermarket, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void init(Context activityContext) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only the back button uses the host's listener. The search entry has its own handler in
        // initWidget.
        back.setOnClickListener(listener);
    }

    private void initWidget() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }

        // With auto load more on, the load-more callback can fire when the list nears its end,
        // without the user pulling up.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        // A dedicated pool is set on this RecyclerView before the adapter, so the per-type limits
        // below apply to this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // recycled view limits per item view type
        viewPool.setMaxRecycledViews(16, 5);
        viewPool.setMaxRecycledViews(19, 10);
        // The DelegateAdapter is built on the same layoutManager that was set on contentView. Its
        // sections are laid out by that manager.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search area opens SearchActivity with the view's own context,
                // without going through the host's click listener.
                searchLayout.getContext().startActivity(new Intent(searchLayout.getContext(), SearchActivity.class));
            }
        });

        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 is the first row after the top section when that section has one
                // item, as SingleLayoutHelper lays out. When that row is not laid out, for example
                // after scrolling far down, nothing changes and top keeps its old value.
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().findViewByPosition(1) != null) {
                    top = recyclerView.getLayoutManager().findViewByPosition(1).getTop();
                    // top <= 0 means the row has touched or passed the top edge. The floating sort
                    // bar then takes its place, and it is hidden again once the row moves back
                    // down.
                    if (top <= 0) {
                        setSortView.setVisibility(View.VISIBLE);
                    } else {
                        setSortView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void addAdapter() {
        // Clearing first lets this be called again without stacking duplicate sections. New
        // adapters are created each time, so earlier data must be set again.
        delegateAdapter.clear();
        supermarketTopAdapter = new SupermarketTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        // The order of the addAdapter calls fixes the list positions: the top section first, then
        // the shops. The scroll listener's position 1 depends on this order.
        delegateAdapter.addAdapter(supermarketTopAdapter);
        smBusinessAdapter = new SmBusinessAdapter(contentView.getContext(), new LinearLayoutHelper());
        delegateAdapter.addAdapter(smBusinessAdapter);
    }

    /**
     * 设置状态栏高度
     *
     * @param height
     */
    private void setStatusViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = height;
        statusView.setLayoutParams(layoutParams);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * 设置刷新完成
     *
     * @param isRefresh
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        // The flag chooses which indicator to stop: true ends the pull-down refresh, false ends
        // the load-more footer.
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 更新折扣商品
     *
     * @param goodsBeans
     */
    public void setDiscountGoods(List<GoodsInfo> goodsBeans) {
        supermarketTopAdapter.setData(goodsBeans);
    }

    /**
     * 更新商家
     *
     * @param mList
     */
    public void setBusiness(List<ShopInfo> mList) {
        smBusinessAdapter.setData(mList);
    }

    /**
     * 设置排序
     *
     * @param sortType
     */
    public void setSortType(int sortType) {
        setSortView.setCurType(sortType);
        smBusinessAdapter.setSortType(sortType);
        // For these three types, if the header is already scrolled past (first visible position >=
        // 1), the bar is shown as is. Otherwise the list is scrolled by top so that row 1 sits at
        // the top edge. For example, a top of 420 gives scrollBy(0, 420). The bar is then shown
        // with false. Other types always take the true path.
        if (sortType == SortType.SHOW_SORT_LAYOUT || sortType == SortType.SALES_VOLUME || sortType == SortType.DISTANCE) {
            if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                setSortView.showImmediately(sortType, true);
            } else {
                contentView.scrollBy(0, top);
                setSortView.showImmediately(sortType, false);
            }
        } else {
            setSortView.showImmediately(sortType, true);
        }
    }
}
