/*
 * Shows the health-club screen: a pull-to-refresh view with recommended clubs on top and a paged
 * club list below, sorted by a user-chosen type. A refresh from the layout fetches the
 * recommendations and restarts the list at page 1. A load-more asks for the next page with the
 * current sort. Each non-empty page is appended to dataList, and the whole list is pushed to the
 * view. Sort changes arrive over the event bus, which is subscribed only between afterResume and
 * beforePause, and they start a delayed refresh. A generation counter drops list responses that
 * belong to an earlier refresh.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.RcdHealthClubBean;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.mode.event.SortTypeChangedEvent;
import com.melreria.wm.ui.vu.HealthClubVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 养生馆
 */
public class HealthClubActivity extends BasePresenterActivity<HealthClubVu> {

    /**
     * Sent with every list request; only sortTypeChangedEvent changes it.
     */
    private int sortType = SortType.COMPREHENSIVE; // 排序类型
    /**
     * This is the next page to request. It is reset to 1 on refresh and advanced only when a page
     * returns items, so after an empty page or an error the next load-more asks for the same page
     * again.
     */
    private int curPage = 1; // 当前加载到第几页了
    private List<HealthClubInfo> dataList = new ArrayList<>();
    // 列表请求的批次，刷新时递增，旧批次的返回结果将被忽略
    private int listRequestGen = 0;

    @Override
    protected Class<HealthClubVu> getVuClass() {
        return HealthClubVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Registered on resume and unregistered on pause, so sort events sent while paused never
        // reach this activity.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void init() {
        registerListener();
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                vu.addAdapter();
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Keeps curPage and dataList as they are and passes isRefresh=false, so an empty
                // page shows the no-more-data toast and no loading dialog appears.
                getHealthClubList(false, false);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        getRecommendHealthClub();
        // The list refresh runs without a dialog because the recommendation request shows and
        // hides its own.
        refreshData(false);
    }

    /**
     * 获取推荐养生馆
     */
    private void getRecommendHealthClub() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // Hidden again in onFinish, whether the request succeeded or failed.
        showLoadingDialog();
        NetHelper.getRecommendHealthClub()
                .execute(new BeanCallback<RcdHealthClubBean>(RcdHealthClubBean.class) {
                    @Override
                    protected void onSuccess(RcdHealthClubBean data, Response<RcdHealthClubBean> response) {
                        // The response can arrive after the screen has started closing, so nothing
                        // is pushed to the view then.
                        if (isFinishing() || isDestroyed() || vu == null) return;
                        vu.setRecommendHealthClub(data.getData());
                    }

                    @Override
                    protected void onError(RcdHealthClubBean data, Response<RcdHealthClubBean> response) {
                        super.onError(data, response);
                        showToast(NetHelper.getMsg(data));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 刷新数据
     *
     * @param isShowLoadingDialog 刷新过程中是否显示加载对话框
     */
    private void refreshData(boolean isShowLoadingDialog) {
        // The generation is bumped before the list is cleared, so any page request still in flight
        // is ignored when it returns.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getHealthClubList(true, isShowLoadingDialog);
    }

    /**
     * 获取养生馆列表
     *
     * @param isRefresh           刷新还是加载更多
     * @param isShowLoadingDialog 刷新过程中是否显示加载对话框
     */
    private void getHealthClubList(final boolean isRefresh, boolean isShowLoadingDialog) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // No request runs, so the refresh or load state is ended here, as onFinish would
            // otherwise do.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        if (isShowLoadingDialog) {
            showLoadingDialog();
        }
        // Captures the generation at send time, for comparison when the response arrives.
        final int requestGen = listRequestGen;
        NetHelper.getHealthClubList(sortType, curPage)
                .execute(new BeanCallback<RcdHealthClubBean>(RcdHealthClubBean.class) {
                    @Override
                    protected void onSuccess(RcdHealthClubBean data, Response<RcdHealthClubBean> response) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null)
                            return;
                        // A stale response is dropped after the lifecycle check, but its onFinish
                        // still ends the refresh or load state.
                        if (requestGen != listRequestGen) return;
                        if (dataList == null) dataList = new ArrayList<>();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // Example: page 1 returns 10 clubs, so curPage becomes 2 and dataList
                            // holds 10; the next load-more then requests page 2.
                            curPage += 1;
                            dataList.addAll(data.getData());
                        } else {
                            // On a refresh, an empty result shows no toast; only a load-more tells
                            // the user there is nothing more.
                            if (!isRefresh) showToast(Helper.getStr(R.string.no_more_data));
                        }
                        // The whole accumulated list is passed each time, including after an empty
                        // page, so a cleared list is also shown.
                        vu.setHealthClub(dataList);
                    }

                    @Override
                    protected void onError(RcdHealthClubBean data, Response<RcdHealthClubBean> response) {
                        super.onError(data, response);
                        showToast(NetHelper.getMsg(data));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (vu != null) {
                            vu.finishRefreshAndLoad(isRefresh);
                        }
                        // Called even when isShowLoadingDialog was false and no dialog was opened
                        // here.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 排序类型改变时触发
     */
    @Subscribe
    public void sortTypeChangedEvent(SortTypeChangedEvent event) {
        if (event == null || vu == null) return;
        // The value is stored and forwarded for every event, but only values other than
        // SHOW_SORT_LAYOUT and FILTER reload the list.
        sortType = event.getSortType();
        vu.setSortType(event.getSortType());
        if (event.getSortType() != SortType.SHOW_SORT_LAYOUT && event.getSortType() != SortType.FILTER) {
            // The reload runs 500 ms later with a loading dialog, and vu is checked again at that
            // moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (vu != null) refreshData(true);
                }
            }, 500);
        }
    }

    @Override
    protected Activity getActivity() {
        // Used by the list callbacks to check whether this screen is finishing or destroyed.
        return HealthClubActivity.this;
    }
}
