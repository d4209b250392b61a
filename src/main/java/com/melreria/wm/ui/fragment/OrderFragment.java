/*
 * Shows a paged order list for the category chosen by setType, with pull-to-refresh and load-more,
 * and reloads it when a RefreshOrderEvent is posted on the event bus. A refresh increments a
 * generation counter, resets paging, empties the list and requests page 1. Each request remembers
 * the generation it was sent under, and its result is applied only if that generation is still
 * current. The bus subscription starts when loading starts and ends when the vu is destroyed.
 */
package com.melreria.wm.ui.fragment;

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
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.OrderListBean;
import com.melreria.wm.mode.event.RefreshOrderEvent;
import com.melreria.wm.ui.vu.OrderFgVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BasePresenterV4Fragment<OrderFgVu> {
    /**
     * Next page to request. It moves forward only when a page returns orders and goes back to 1 on
     * refresh.
     */
    private int curPage = 1;

    /**
     * Holds all orders loaded since the last refresh and is passed to the vu on each update.
     */
    private List<OrderInfo> dataList = new ArrayList<>();

    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    /**
     * Sent with each request. It stays 0 unless setType is called before the first load.
     */
    private int type;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    protected Class<OrderFgVu> getVuClass() {
        return OrderFgVu.class;
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Unregistering here stops bus events from reaching this fragment after its vu is gone.
        bus.unregister(this);
        vu.unBind();
    }

    @Override
    public void onClick(View v) {

    }

    public void setType(int type) {
        this.type = type;
    }

    private void init(){
        // The subscription is made before the first refresh, so events posted from now on trigger
        // a reload.
        bus.register(this);
        registerListener();
        vu.startRefresh();
    }


    private void registerListener(){
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getOrderList(false);
            }
        });
    }

    private void refreshData() {
        // Example: a refresh sets the generation to 1 and sends request A. If an event triggers
        // another refresh before A returns, the generation becomes 2 and request B is sent. A then
        // arrives with 1 and is discarded, so its orders never land in the list that was cleared
        // for B.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getOrderList(true);
    }

    /**
     * Fetches a page of orders for type.
     */
    private void getOrderList(boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            // Offline, no callback runs, so the indicator is stopped here.
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        // Load-more requests capture the generation too, so a load-more still pending when a
        // refresh happens is also discarded.
        final int requestGen = listRequestGen;
        NetHelper.getOrderList(type,curPage).execute(new BeanCallback<OrderListBean>(OrderListBean.class) {
            @Override
            protected void onSuccess(OrderListBean bean, Response<OrderListBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                // A stale response skips only the data update; onFinish still runs and stops the
                // indicator.
                if (requestGen != listRequestGen) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // An empty page leaves the counter unchanged; the toast is shown only for
                // load-more.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData());
                } else if (!isRefresh) {
                    showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setData(isRefresh,dataList);
            }

            @Override
            protected void onError(OrderListBean bean, Response<OrderListBean> response) {
                super.onError(bean, response);
                // The toast text is built from the response body.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The vu may already be released when the request ends.
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }


    @Subscribe
    public void refreshOrder(RefreshOrderEvent event) {
        if (event == null) {
            return;
        }
        if (vu == null) {
            return;
        }
       refreshData();
    }

}
