/*
 * Shows the health tab as one RecyclerView, whose vlayout DelegateAdapter stacks four sections in
 * order: top banner, health data, questions and clubs. The list sits inside a pull-to-refresh
 * layout, and a floating setSortView appears once the in-list sort row scrolls near the top.
 * Callers push data through the setters; setHealthyData and setQuestions record list sizes so that
 * refreshSortViewIndex can recompute the adapter position of that sort row. The scroll listener
 * and setSortType share sortViewIndex and the measured top, and inflateLayout must run first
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
import com.melreria.wm.binddata.adapter.HealthClubAdapter;
import com.melreria.wm.binddata.adapter.HealthyAdapter;
import com.melreria.wm.binddata.adapter.HealthyTopAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BannerInfo;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.ui.view.CommonTopView;
import com.melreria.wm.ui.view.SetSortView;

import java.util.List;

/**
 * 健康 tab
 * <p>
 */
public class TabHealthyFgVu implements Vu {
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

    private HealthyTopAdapter healthyTopAdapter;//头部
    /**
     * Given type 1 by setHealthyData.
     */
    private HealthyAdapter healthyDataAdapter;//数据
    /**
     * A second HealthyAdapter instance, given type 2 by setQuestions.
     */
    private HealthyAdapter questionAdapter;//问题
    private HealthClubAdapter healthClubAdapter;//俱乐部

    private DelegateAdapter delegateAdapter;//适配器代理对象
    private VirtualLayoutManager layoutManager;

    /**
     * It is 0 until setHealthyData or setQuestions runs, and while it is 0 the scroll listener
     * does nothing.
     */
    private int sortViewIndex;//设置排序布局下标
    /**
     * Pixel top of the sort row, written only by the scroll listener. It stays 0 until a scroll
     * finds that row laid out.
     */
    private int top;//设置排序布局top坐标
    /**
     * Item count of the last health data list, with null counted as 0. questionNum is the same for
     * questions.
     */
    private int healthNum;
    private int questionNum;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_tab_healthy, container, false);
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
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());

        // 设置布局模型
        layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        //设置给RecyclerView缓存池, 复用View
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(recycledViewPool);
        // Caps pooled views for view types 5 and 7 at 5 and 10. Other types keep the pool default.
        recycledViewPool.setMaxRecycledViews(5, 5);
        recycledViewPool.setMaxRecycledViews(7, 10);

        //设置适配器
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);

        // Runs after setAdapter so that the sections register with the delegate that the list
        // already uses.
        addAdapter();

        //设置排序布局根据滑动改变
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@android.support.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skipped while sortViewIndex is still 0, that is, before any data setter has run.
                if (sortViewIndex > 0) {
                    // findViewByPosition returns null when the sort row is not laid out, for
                    // example when it is far off screen. In that case top keeps its last value and
                    // the visibility is left as it was.
                    if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().findViewByPosition(sortViewIndex) != null) {
                        top = recyclerView.getLayoutManager().findViewByPosition(sortViewIndex).getTop();
                        // The floating bar shows once the row top is within sort_view_height of
                        // the list top. With a height of 44, a top of 40 shows it and a top of 60
                        // hides it.
                        if (top <= Helper.getDimen(R.dimen.sort_view_height)) {
                            setSortView.setVisibility(View.VISIBLE);
                        } else {
                            setSortView.setVisibility(View.GONE);
                        }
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

        healthyTopAdapter = new HealthyTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        healthyDataAdapter = new HealthyAdapter(contentView.getContext(), new LinearLayoutHelper());//健康数据
        questionAdapter = new HealthyAdapter(contentView.getContext(), new LinearLayoutHelper());//问题
        healthClubAdapter = new HealthClubAdapter(contentView.getContext(), true, new LinearLayoutHelper());//俱乐部

        // The order of addAdapter sets the order of the sections and so the positions that
        // refreshSortViewIndex counts.
        delegateAdapter.addAdapter(healthyTopAdapter);
        delegateAdapter.addAdapter(healthyDataAdapter);
        delegateAdapter.addAdapter(questionAdapter);
        delegateAdapter.addAdapter(healthClubAdapter);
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
        healthyTopAdapter.setBanner(data);
    }

    /**
     * 设置健康数据
     */
    public void setHealthyData(List<HealthyData> healthyDataList) {
        healthNum = healthyDataList == null ? 0 : healthyDataList.size();
        // The index is refreshed before the adapter gets the data, so it already matches the new
        // size when the next scroll event arrives.
        refreshSortViewIndex();//刷新排序布局下标
        healthyDataAdapter.setData(1, healthyDataList);
    }

    /**
     * 设置问题查询
     */
    public void setQuestions(List<HealthyData> questionList) {
        questionNum = questionList == null ? 0 : questionList.size();
        refreshSortViewIndex();//刷新排序布局下标
        questionAdapter.setData(2, questionList);
    }

    /**
     * 设置健康俱乐部
     */
    public void setHealthClub(List<HealthClubInfo> healthClubInfoList) {
        healthClubAdapter.setData(healthClubInfoList);
    }

    /**
     * 刷新排序布局下标
     */
    private void refreshSortViewIndex() {
        // Adds fixed rows to the two list sizes: 3 health items and 4 questions give 2 + 3 + 1 + 4
        // + 1 = 11. The constants must match how many rows the top, health and question adapters
        // emit besides their items.
        sortViewIndex = 2 + healthNum + 1 + questionNum + 1;
    }

    /**
     * 设置排序类型
     */
    public void setSortType(int sortType) {
        setSortView.setCurType(sortType);
        healthClubAdapter.setSortType(sortType);
        // For these three types, if the first visible position is still above the sort row, the
        // list scrolls the row up to sort_view_height from the top and the bar is shown with
        // false. Every other case shows it with true.
        if (sortType == SortType.SHOW_SORT_LAYOUT || sortType == SortType.SALES_VOLUME || sortType == SortType.DISTANCE) { //先判断位置
            if (layoutManager.findFirstVisibleItemPosition() < sortViewIndex) {
                // With top at 300 and a height of 44, this scrolls 256 pixels and leaves the row
                // at 44. It relies on the top last recorded by the scroll listener.
                contentView.scrollBy(0, (int) (top - Helper.getDimen(R.dimen.sort_view_height)));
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
