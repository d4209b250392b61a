/*
 * Shows a paged list of one shop's discounted goods, with that shop's info, inside the
 * goods-adding screen of its parent class. It builds its own view and plugs it in through the
 * parent's addContentView hook. Loading is driven by the view's pull-to-refresh: a refresh resets
 * paging and fetches page one, and a load-more fetches the next page. Each page that returns goods
 * is appended to dataList, and the view is then redrawn with the whole list.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.DiscoveryDiscountDetailBean;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.ui.vu.DiscountDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 发现-优惠详情页面
 */
public class DiscountDetailActivity extends AddGoodsActivity {

    //商品类型
    public static final String TYPE = "type";

    /**
     * Own view instance, built in initDiscountDetailVu rather than supplied through a generic base
     * type; every hook below reads it.
     */
    private DiscountDetailVu vu;
    //商品类型
    private int type;
    /**
     * Next page to request; starts at 1 and advances only after a page returns goods.
     */
    private int curPage = 1;
    private List<GoodsInfo> dataList = new ArrayList<>();

    @Override
    protected void onBindVu() {
        // The view is created before the base binding runs, so any overridden hook that touches vu
        // finds it already built if the base calls that hook during binding.
        initDiscountDetailVu();
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void initDiscountDetailVu() {
        vu = new DiscountDetailVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);
        registerListener();
    }

    private void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, 0);
        }
    }

    @Override
    protected void setType() {
        // Passes 1 to the parent's setType.
        setType(1);
    }

    @Override
    protected void addContentView() {
        addContentView(vu.getView());
    }

    @Override
    protected void getData() {
        // Loading starts by triggering the view's refresh, which reaches refreshData through the
        // listener registered below instead of a direct call.
        vu.startRefresh();
    }

    @Override
    protected void refreshUI() {
        vu.setData(dataList);
    }

    private void registerListener() {
        vu.registerClickListener(this);
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                vu.addAdapter();
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getDiscountDetail(false);
            }
        });
    }

    private void refreshData() {
        // Resetting the page and emptying the list before the request makes the next success
        // replace the content instead of extending it.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getDiscountDetail(true);
    }

    private void getDiscountDetail(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Ends the indicator at once, because no request will run to reach onFinish.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }

        // shopId is inherited from the parent class; type is the value read in init.
        NetHelper.getDiscoveryDiscountDetail(shopId, type, curPage)
                .execute(new BeanCallback<DiscoveryDiscountDetailBean>(DiscoveryDiscountDetailBean.class) {
                    @Override
                    protected void onSuccess(DiscoveryDiscountDetailBean result, Response<DiscoveryDiscountDetailBean> response) {
                        if (!isFinishing() && !isDestroyed() && vu != null) {
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            if (result.getData() != null) {
                                // Shop info is applied whenever data is present, even on a page
                                // that has no goods.
                                vu.setShopInfo(result.getData().getShop());
                            }

                            // Example: a refresh returning 10 goods moves curPage from 1 to 2 and
                            // leaves 10 items. A load-more returning 5 moves it to 3 with 15
                            // items. A later empty page leaves curPage at 3 and, for load-more
                            // only, shows the no-more-data toast.
                            if (result.getData() != null && result.getData().getGoodsList() != null && !result.getData().getGoodsList().isEmpty()) {
                                curPage++;
                                dataList.addAll(result.getData().getGoodsList());
                                handleGoodsList(isRefresh, result.getData().getGoodsList());
                            } else {
                                if (!isRefresh) {
                                    showToast(Helper.getStr(R.string.no_more_data));
                                }
                            }

                            vu.setData(dataList);
                        }
                    }

                    @Override
                    protected void onError(DiscoveryDiscountDetailBean result, Response<DiscoveryDiscountDetailBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (vu != null) {
                            vu.finishRefreshAndLoad(isRefresh);
                        }
                    }
                });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
