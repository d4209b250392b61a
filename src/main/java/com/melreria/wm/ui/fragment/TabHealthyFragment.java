/*
 * Loads the healthy tab: a banner, two lists from the same health-data endpoint (types 1 and 2),
 * and a paged health-club list ordered by sortType. A pull-to-refresh fires all four requests, and
 * load-more appends the next club page. curPage and dataList are shared by refresh and load-more,
 * and listRequestGen keeps a club response from a request sent before a later refresh out of the
 * list. Sort-change events on the bus, handled only while the tab is visible, update the sort and,
 * for real sort types, reload the list after a short delay behind a loading dialog.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BannerBean;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.HealthyDataBean;
import com.melreria.wm.mode.bean.RcdHealthClubBean;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.mode.event.HasUnReadMsgEvent;
import com.melreria.wm.mode.event.RefreshLocationEvent;
import com.melreria.wm.mode.event.SortTypeChangedEvent;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.vu.TabHealthyFgVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TabHealthyFragment extends BasePresenterV4Fragment<TabHealthyFgVu> {

    /**
     * Sort order sent with every club-list request; it changes only through sortTypeChangedEvent
     * and applies from the next request on.
     */
    private int sortType = SortType.COMPREHENSIVE;

    /**
     * Next club page to request: set to 1 on refresh and raised only when a page returns items.
     */
    private int curPage = 1;

    private List<HealthClubInfo> dataList = new ArrayList<>();

    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    @Override
    protected Class<TabHealthyFgVu> getVuClass() {
        return TabHealthyFgVu.class;
    }

    public static TabHealthyFragment newInstance() {
        return new TabHealthyFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        // Registered on bind and unregistered in onDestroyVu; each subscriber also checks vu
        // before using it.
        bus.register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        bus.unregister(this);
        vu.unBind();
    }

    @Override
    public void onClick(View v) {
    }

    private void init() {
        registerListener();
        vu.startRefresh();
    }

    private void getData() {
        getBanner();
        getHealthyData();
        getQuestions();
        // A pull-to-refresh reloads the list without the loading dialog, since the refresh
        // indicator already shows progress.
        refreshData(false);
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A new adapter is added before the four requests are sent.
                vu.addAdapter();
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more does not bump listRequestGen, so its response is dropped only if a
                // refresh begins before it arrives.
                getHealthClubList(false, false);
            }
        });
    }

    private void getBanner() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getBanner(2).execute(new BeanCallback<BannerBean>(BannerBean.class) {
            @Override
            protected void onSuccess(BannerBean bannerBean, Response<BannerBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    vu.setBanner(bannerBean.getData());
                }
            }

            @Override
            protected void onError(BannerBean bannerBean, Response<BannerBean> response) {
                super.onError(bannerBean, response);
                showToast(NetHelper.getMsg(bannerBean));
            }
        });
    }

    private void getHealthyData() {
        NetHelper.getHealthyData(1).execute(new BeanCallback<HealthyDataBean>(HealthyDataBean.class) {
            @Override
            protected void onSuccess(HealthyDataBean healthyDataBean, Response<HealthyDataBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    // A response with no data passes null to the view rather than skipping the
                    // call.
                    vu.setHealthyData(healthyDataBean.getData() != null ? healthyDataBean.getData().getHealthList() : null);
                }
            }

            @Override
            protected void onError(HealthyDataBean healthyDataBean, Response<HealthyDataBean> response) {
                super.onError(healthyDataBean, response);
                showToast(NetHelper.getMsg(healthyDataBean));
            }
        });
    }

    private void getQuestions() {
        // Same endpoint as getHealthyData, with type 2; its list goes to the questions section.
        NetHelper.getHealthyData(2).execute(new BeanCallback<HealthyDataBean>(HealthyDataBean.class) {
            @Override
            protected void onSuccess(HealthyDataBean healthyDataBean, Response<HealthyDataBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    vu.setQuestions(healthyDataBean.getData() != null ? healthyDataBean.getData().getHealthList() : null);
                }
            }

            @Override
            protected void onError(HealthyDataBean healthyDataBean, Response<HealthyDataBean> response) {
                super.onError(healthyDataBean, response);
                showToast(NetHelper.getMsg(healthyDataBean));
            }
        });
    }

    private void refreshData(boolean withDialog) {
        // For example, a load-more sent at generation 1, then a sort-change refresh moving it to
        // 2: the late load-more response sees 1 != 2 and is dropped, so it neither adds old-sort
        // items nor advances curPage.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getHealthClubList(true, withDialog);
    }

    private void getHealthClubList(final boolean isRefresh, final boolean withDialog) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        if (withDialog && getActivity() != null) {
            ((HomeActivity) getActivity()).showLoadingDialog();
        }
        // The generation is captured when the request is sent and compared when the response
        // arrives.
        final int requestGen = listRequestGen;
        NetHelper.getHealthClubList(sortType, curPage).execute(new BeanCallback<RcdHealthClubBean>(RcdHealthClubBean.class) {
            @Override
            protected void onSuccess(RcdHealthClubBean rcdHealthClubBean, Response<RcdHealthClubBean> response) {
                // Only onSuccess checks the generation; onError and onFinish still run for an
                // outdated request, so it still ends the indicator and hides the dialog.
                if (requestGen != listRequestGen) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    if (rcdHealthClubBean.getData() != null && !rcdHealthClubBean.getData().isEmpty()) {
                        // curPage moves forward only with data, so an empty page is requested
                        // again on the next load-more.
                        curPage++;
                        dataList.addAll(rcdHealthClubBean.getData());
                    } else if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                    // The whole list is passed each time, including after a refresh that returned
                    // nothing, so the view shows the cleared state.
                    vu.setHealthClub(dataList);
                }
            }

            @Override
            protected void onError(RcdHealthClubBean rcdHealthClubBean, Response<RcdHealthClubBean> response) {
                super.onError(rcdHealthClubBean, response);
                showToast(NetHelper.getMsg(rcdHealthClubBean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).hideLoadingDialog();
                }
            }
        });
    }

    @Subscribe
    public void refreshLocation(RefreshLocationEvent event) {
        if (event != null && vu != null) {
            vu.setLocation(event.getName());
        }
    }

    @Subscribe
    public void hasUnReadMsg(HasUnReadMsgEvent event) {
        if (event != null && vu != null) {
            vu.setHasUnReadMsg(event.isHasUnReadMsg());
        }
    }

    @Subscribe
    public void sortTypeChangedEvent(SortTypeChangedEvent event) {
        if (event != null && vu != null) {
            // Events that arrive while this tab is not visible to the user are ignored, including
            // the sortType change itself.
            if (getUserVisibleHint()) {
                sortType = event.getSortType();
                vu.setSortType(event.getSortType());
                // SHOW_SORT_LAYOUT and FILTER only update the view; every other sort type also
                // reloads the list.
                if (event.getSortType() != SortType.SHOW_SORT_LAYOUT && event.getSortType() != SortType.FILTER) {
                    // new Handler() posts to the calling thread's Looper; the 500 ms delay runs
                    // before the reload, and the Runnable checks vu again because the view may be
                    // released in that time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (vu != null) {
                                refreshData(true);
                            }
                        }
                    }, 500L);
                }
            }
        }
    }
}
