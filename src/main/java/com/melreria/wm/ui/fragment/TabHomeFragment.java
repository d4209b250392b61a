/*
 * Runs the home tab: a pull-to-refresh screen that loads a banner, hot-selling goods, a
 * service-center flag and a paged list of nearby shops, and passes each result to the TabHomeFgVu
 * view. loadData registers the refresh listener and then starts a refresh. Each pull-to-refresh
 * re-adds the adapter and fires all four requests again, while load-more fetches only the next
 * shop page. refreshData and the shop-list callbacks share the page number, the accumulated shop
 * list and a request generation counter. EventBus subscribers, live between onBindVu and
 * onDestroyVu, update the location text, the unread badge and the sort order.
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
import com.melreria.wm.mode.bean.CheckServiceCenterBean;
import com.melreria.wm.mode.bean.HotGoodsBean;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.ShopListBean;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.mode.event.HasUnReadMsgEvent;
import com.melreria.wm.mode.event.RefreshLocationEvent;
import com.melreria.wm.mode.event.SortTypeChangedEvent;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.vu.TabHomeFgVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TabHomeFragment extends BasePresenterV4Fragment<TabHomeFgVu> {
    /**
     * Last value reported by the server; it changes only on a successful reply whose data is
     * non-null.
     */
    private boolean showServiceCenter = false;
    /**
     * Next page to request. It starts at 1, refreshData resets it, and it advances only when a
     * page comes back with merchants.
     */
    private int curPage = 1;
/**
 * Stays at the int default of 0 until a SortTypeChangedEvent arrives while the tab is visible, and
 * is sent with every shop-list request.
 */
private int sortType;
    /**
     * Holds every page loaded since the last refresh; the whole list goes to the view after each
     * reply.
     */
    private List<ShopInfo> dataList = new ArrayList<>();
    // 列表请求的批次，刷新时递增，旧批次的返回结果将被忽略
    private int listRequestGen = 0;

    @Override
    protected Class<TabHomeFgVu> getVuClass() {
        return TabHomeFgVu.class;
    }

    public static TabHomeFragment newInstance() {
        return new TabHomeFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        // Registered here and unregistered in onDestroyVu, so the @Subscribe methods only run
        // while the view is bound.
        bus.register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // The service-center flag is re-queried on every resume, separately from the full refresh.
        checkServiceCenter();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        bus.unregister(this);
        vu.unBind();
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }
        // Apart from the activity check, a click is only passed to setEnable; no view id is
        // dispatched here.
        setEnable(v);
    }

    private void init() {
        registerListener();
        // The listener is registered first, so the refresh started here is delivered to getData.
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
                // Load-more keeps curPage and dataList as they are, so the next page is appended,
                // and it shows no dialog.
                getNearbyBusiness(false, false);
            }
        });
    }

    private void getData() {
        // The four requests run independently; only the shop-list request ends the refresh
        // animation.
        getBanner();
        checkServiceCenter();
        getHotSalesGoods();
        refreshData(false);
    }

    private void getBanner() {
        // When offline it shows a toast and sends no request, so the current banner stays.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getBanner(1).execute(new BeanCallback<BannerBean>(BannerBean.class) {

            @Override
            protected void onSuccess(BannerBean bean, Response<BannerBean> response) {
                // The reply can arrive after the activity has finished or the view was unbound; in
                // that case it is dropped.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                vu.setBanner(bean.getData());
            }

            @Override
            protected void onError(BannerBean bean, Response<BannerBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    private void getHotSalesGoods() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getShopHotGoods().execute(new BeanCallback<HotGoodsBean>(HotGoodsBean.class) {

            @Override
            protected void onSuccess(HotGoodsBean bean, Response<HotGoodsBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                // When data is null the view receives null instead of a goods list.
                vu.setHotSalesGoods(bean.getData() != null ? bean.getData().getOneShopGoods() : null);
            }

            @Override
            protected void onError(HotGoodsBean bean, Response<HotGoodsBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * 查询是否显示服务中心
     */
    private void checkServiceCenter() {
        // There is no connectivity check and no error handler, so a failed request leaves the flag
        // and the view unchanged.
        NetHelper.checkServiceCenter().execute(new BeanCallback<CheckServiceCenterBean>(CheckServiceCenterBean.class) {
            @Override
            protected void onSuccess(CheckServiceCenterBean bean, Response<CheckServiceCenterBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                // A reply with null data leaves both the field and the view unchanged.
                if (bean.getData() != null) {
                    showServiceCenter = bean.getData().isShow();
                    vu.showServiceCenter(showServiceCenter);
                }
            }
        });
    }

    /* 刷新列表数据. */
    private void refreshData(boolean showDialog){
// 重置当前页
        listRequestGen++;
        // The generation is bumped before the page resets. For example, if a load-more for page 3
        // was sent under generation 4 and a refresh moves it to 5, that reply sees 4 ≠ 5 and is
        // not appended to the new list.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getNearbyBusiness(true, showDialog);
    }

    private void getNearbyBusiness(final boolean isRefresh, boolean showDialog) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // No request runs, so there is no onFinish; the refresh or load animation is stopped
            // here instead.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        // Only the sort-change path passes true. The cast expects the host activity to be a
        // HomeActivity.
        if (showDialog && getActivity() != null) {
            ((HomeActivity) getActivity()).showLoadingDialog();
        }
        // Captures the generation when the request is sent, for comparison in onSuccess.
        final int requestGen = listRequestGen;
        NetHelper.getShopList(true, sortType, curPage).execute(new BeanCallback<ShopListBean>(ShopListBean.class) {

            @Override
            protected void onSuccess(ShopListBean bean, Response<ShopListBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                // This reply belongs to a batch from before the last refresh, so it is ignored.
                if (requestGen != listRequestGen) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // The page advances only when merchants are returned. For example, after pages 1
                // and 2 curPage is 3; an empty page 3 leaves it at 3, so the next load-more asks
                // for page 3 again. The "no more data" toast appears only for load-more.
                if (bean.getData() != null && bean.getData().getMerchantList() != null && !bean.getData().getMerchantList().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData().getMerchantList());
                } else {
                    if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                }
                // The view always receives the whole accumulated list, even when this page added
                // nothing.
                vu.setNearbyBusiness(dataList);
            }

            @Override
            protected void onError(ShopListBean bean, Response<ShopListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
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
    public void refreshLocation(RefreshLocationEvent refreshLocationEvent) {
        if (refreshLocationEvent == null || vu == null) {
            return;
        }
        vu.setLocation(refreshLocationEvent.getName());
    }

    @Subscribe
    public void hasUnReadMsg(HasUnReadMsgEvent event) {
        if (event == null || vu == null) {
            return;
        }
        vu.setHasUnReadMsg(event.isHasUnReadMsg());
    }

    @Subscribe
    public void sortTypeChangedEvent(SortTypeChangedEvent event) {
        if (event == null || vu == null) {
            return;
        }
        // While the tab is not visible the event is ignored completely, including the stored
        // sortType.
        if (getUserVisibleHint()) {
            sortType = event.getSortType();
            vu.setSortType(event.getSortType());
            // SHOW_SORT_LAYOUT and FILTER only update the view's sort state; they do not reload
            // the list.
            if (event.getSortType()==SortType.SHOW_SORT_LAYOUT||event.getSortType() == SortType.FILTER) {
                return;
            }
            // 刷新列表数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (vu!=null) {
                        refreshData(true);
                    }
                }
            }, 500);
        }
    }
}
