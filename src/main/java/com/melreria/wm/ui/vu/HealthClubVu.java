/*
 * Drives a club list screen made of a status-bar spacer, a back button, a search bar that opens
 * SearchActivity, and a RecyclerView. The RecyclerView's DelegateAdapter stacks a single-item top
 * section, fed by setRecommendHealthClub, over the club list. inflateLayout binds the views and
 * runs initWidget, so every other method needs it to have run first. The scroll listener records
 * where the item at position 1 sits and shows the sort bar once that item reaches the top.
 * setSortType reads the same recorded offset to bring the list to that point before showing the
 * sort bar.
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
import com.melreria.wm.binddata.adapter.HealthClubAdapter;
import com.melreria.wm.binddata.adapter.HealthClubTopAdapter;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.ui.activity.SearchActivity;
import com.melreria.wm.ui.view.SetSortView;

import java.util.List;

public class HealthClubVu implements Vu {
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
    public View view;
    @BindView(R.id.titleBarLayout)
    RelativeLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.setSortView)
    SetSortView setSortView;

    private DelegateAdapter delegateAdapter;
    private HealthClubTopAdapter healthClubTopAdapter;
    private HealthClubAdapter healthClubAdapter;
    private VirtualLayoutManager layoutManager;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_health_club, container, false);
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
        // Only the back button reports to the caller's listener; the search bar gets its own
        // listener in initWidget.
        back.setOnClickListener(listener);
    }

    private void initWidget() {
        // On KitKat and later the spacer takes the status bar height; otherwise it collapses to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = BarUtils.getStatusBarHeight();
            setStatusViewHeight(statusHeight);
        } else {
            setStatusViewHeight(0);
        }
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // View type 26 keeps up to 5 detached views, and type 7 keeps up to 10.
        viewPool.setMaxRecycledViews(26, 5);
        viewPool.setMaxRecycledViews(7, 10);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.getContext().startActivity(
                        new Intent(searchLayout.getContext(), SearchActivity.class));
            }
        });
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 is the first item after the single-item top section. When that item
                // is not laid out, the last top value and the sort bar's visibility stay as they
                // were.
                if (recyclerView.getLayoutManager() == null
                        || recyclerView.getLayoutManager().findViewByPosition(1) == null)
                    return;
                top = recyclerView.getLayoutManager().findViewByPosition(1).getTop();
                // top <= 0 means the item has reached or passed the list's top edge, so the sort
                // bar is shown in its place.
                if (top <= 0){
                    setSortView.setVisibility(View.VISIBLE);
                }else {
                    setSortView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Pixel offset of item 1's top edge from the list top, as of the last scroll event that found
     * it; it is 0 until then.
     */
    private int top;

    public void addAdapter(){
        // Rebuilding drops the old adapters and their data, so both data setters must be called
        // again after this.
        delegateAdapter.clear();
        healthClubTopAdapter = new HealthClubTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        delegateAdapter.addAdapter(healthClubTopAdapter);
        healthClubAdapter = new HealthClubAdapter(contentView.getContext(), false, new LinearLayoutHelper());
        delegateAdapter.addAdapter(healthClubAdapter);
    }

    //设置statue的高度
    private void setStatusViewHeight(int headerHeight) {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = headerHeight; // 将测量好的headerHeight赋值给statusView高度
        statusView.setLayoutParams(params);
    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefreshAndLoad(boolean refresh){
        // Pass true to finish a pull-to-refresh and false to finish a load-more.
        if (refresh){
           fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setRecommendHealthClub(List<HealthClubInfo> healthClubInfo) {
        healthClubTopAdapter.setData(healthClubInfo);
    }

    public void setHealthClub(List<HealthClubInfo> healthClubInfo){
        healthClubAdapter.setData(healthClubInfo);
    }

    public void setSortType(int sortType){
        setSortView.setCurType(sortType);
        healthClubAdapter.setSortType(sortType);
        // && binds before ||. The first branch runs when the type is none of the three listed, or
        // when the first visible item is past position 0; otherwise the list is at its start and
        // needs scrolling.
        if (sortType != SortType.SHOW_SORT_LAYOUT && sortType != SortType.SALES_VOLUME && sortType != SortType.DISTANCE
                || layoutManager.findFirstVisibleItemPosition() >= 1){
            setSortView.showImmediately(sortType, true);
        }else {
            // Scrolls by item 1's last recorded offset so that the item lines up with the list
            // top. For example, top = 300 moves the content up 300px, which is the state the
            // scroll listener treats as showing the sort bar.
            contentView.scrollBy(0, top);
            setSortView.showImmediately(sortType, false);
        }
    }
}
