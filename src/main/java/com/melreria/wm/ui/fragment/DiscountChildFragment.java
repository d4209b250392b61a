/*
 * Pages discount goods of one type into a list shown by the vu. Its listener is installed and the
 * first refresh is started from loadData, not at bind time. Refresh resets to page 1 and clears
 * the list. Load more requests the current page. Each non-empty goods list advances the page and
 * is appended. The vu receives the accumulated list together with the type.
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
import com.melreria.wm.mode.bean.DiscountGoods;
import com.melreria.wm.mode.bean.DiscoveryDiscountBean;
import com.melreria.wm.ui.vu.DiscountChildFgVu;

import java.util.ArrayList;
import java.util.List;

public class DiscountChildFragment extends BasePresenterV4Fragment<DiscountChildFgVu>{

    /**
     * Next page to fetch, starting at 1. It advances only when the goods list in a reply is
     * non-empty.
     */
    private int curPage = 1;
    private List<DiscountGoods> dataList = new ArrayList<>();
    /**
     * Sent with each request and passed to setData. It defaults to 0 unless setType is called
     * first.
     */
    private int type;

    public static DiscountChildFragment newInstance() {
        return new DiscountChildFragment();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Listener setup happens here, so it is repeated on every loadData call rather than once
        // per binding.
        init();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Class<DiscountChildFgVu> getVuClass() {
        return DiscountChildFgVu.class;
    }

    private void init() {
        registerListener();
        // Comes after the listener is installed, since refreshData is reached only through that
        // listener's onRefresh.
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getDiscountList(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        // Resetting the page and clearing the list before the request means old items are gone
        // even if the request fails.
        curPage = 1;
        if (dataList != null){
            dataList.clear();
        }else{
            dataList = new ArrayList<>();
        }
        getDiscountList(true);
    }

    /**
     * 获取折扣专区列表
     * @param isRefresh
     */
    private void getDiscountList(final boolean isRefresh){
        // Offline, the request is skipped and the indicator is stopped right away.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getDiscoveryDiscount(type, curPage).execute(new BeanCallback<DiscoveryDiscountBean>(DiscoveryDiscountBean.class) {
            @Override
            protected void onSuccess(DiscoveryDiscountBean bean, Response<DiscoveryDiscountBean> response) {
                // Replies for a gone or finishing host are dropped. onFinish still stops the
                // animation.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (vu != null){
                    if (dataList == null){
                        dataList = new ArrayList<>();
                    }
                    // The reply is treated as empty if data, its goods list, or the list's
                    // contents are missing. In that case curPage is not advanced, and a load more
                    // will repeat the same page.
                    if (bean.getData() != null && bean.getData().getGoodsList() != null && !bean.getData().getGoodsList().isEmpty()){
                        curPage ++;
                        dataList.addAll(bean.getData().getGoodsList());
                    }else{
                        if (!isRefresh){
                            // The toast is only for an empty load-more reply. A refresh with no
                            // goods silently shows the empty list.
                            showToast(Helper.getStr(R.string.no_more_data));
                        }
                    }
                    vu.setData(isRefresh, type, dataList);
                }
            }

            @Override
            protected void onError(DiscoveryDiscountBean bean, Response<DiscoveryDiscountBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null){
                    // Runs after success or error, ending the animation chosen by isRefresh.
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }

}
