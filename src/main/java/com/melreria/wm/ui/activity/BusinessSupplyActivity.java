/*
 * Extends AddGoodsActivity to list the goods supplied by one business at a time, with
 * pull-to-refresh paging and a dialog for switching between businesses. The business list comes
 * from the intent, and selectedIndex picks the current business, whose name is shown as the title.
 * Goods requests use shopId, labelId, classId and curPage, and listRequestGen discards responses
 * from an older batch. Category changes, title-bar clicks and shop switches arrive as bus events
 * and update the filters, the dialog or the current shop.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BusinessInfo;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopDetailBean;
import com.melreria.wm.mode.event.GoodsCategoryChangedEvent;
import com.melreria.wm.mode.event.SwitchShopEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.dialog.SelectShopDialog;
import com.melreria.wm.ui.vu.BusinessSupplyVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BusinessSupplyActivity extends AddGoodsActivity {

    /**
     * 商家列表
     */
    public static final String BUSINESS_LIST = "businessList";

    /**
     * Filled from the intent in init. It is indexed by selectedIndex and by the index carried in a
     * SwitchShopEvent.
     */
    private List<BusinessInfo> businessInfoList;
    /**
     * Built in initSupermarketDetailVu before super.onBindVu runs, so it is already set when any
     * base-class code in onBindVu runs.
     */
    private BusinessSupplyVu vu;

    /**
     * 当前页
     */
    private int curPage = 1;
    /**
     * Goods accumulated across all loaded pages. It is emptied on each refresh and handed whole to
     * the view.
     */
    private List<GoodsInfo> goodsInfoList;
    /**
     * 列表请求的批次，刷新时递增，旧批次的返回结果将被忽略
     */
    private int listRequestGen = 0;

    /**
     * 标签id和分类id
     */
    private String labelId, classId;
    /**
     * 刷新分类
     */
    private boolean refreshClass;

    /**
     * 选中的商家
     */
    private int selectedIndex = 0;
    /**
     * 选择商家的弹窗
     */
    private SelectShopDialog selectShopDialog;

    @Override
    protected void onBindVu() {
        initSupermarketDetailVu();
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
        // Closes the shop dialog along with the view, so the dialog does not outlive the screen.
        hideSelectShopDialog();
    }

    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        if (getIntent() != null) {
            businessInfoList = getIntent().getParcelableArrayListExtra(BUSINESS_LIST);
        }
        // With no businesses, an error is logged and the title is left unset.
        if (businessInfoList == null || businessInfoList.isEmpty()) {
            LogUtils.e("商家列表为空，请检查！");
            return;
        }

        vu.setTitle(businessInfoList.get(selectedIndex).getName());
    }

    private void initSupermarketDetailVu() {
        vu = new BusinessSupplyVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);

        registerListener();
    }

    private void registerListener() {
        vu.registerClickListener(this);

        vu.setGoodsViewOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh reloads the goods while keeping the current categories;
                // getData and category events can set refreshClass to true instead.
                refreshClass = false;
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getData(false);
            }
        });
    }

    @Override
    protected void setType() {
        setType(3);
    }

    @Override
    protected void addContentView() {
        addContentView(vu.getView());
    }

    @Override
    protected void getData() {
        // A full reload that also asks the view to refresh its categories.
        refreshClass = true;
        refreshData();
    }

    @Override
    protected void refreshUI() {
        vu.setGoodsList(goodsInfoList);
    }

    /**
     * 展示商店列表的弹窗
     */
    private void showSelectShopDialog() {
        if (selectShopDialog == null) {
            selectShopDialog = new SelectShopDialog(this);
        }

        if (!selectShopDialog.isShowing()) {
            selectShopDialog.show();
        }
        // setData runs on every call, even when the dialog is already showing, so the list and the
        // highlighted index match the current selection.
        selectShopDialog.setData(businessInfoList, selectedIndex);
    }

    /**
     * 隐藏选择商店的弹窗
     */
    private void hideSelectShopDialog() {
        if (selectShopDialog != null && selectShopDialog.isShowing()) {
            selectShopDialog.dismiss();
        }
    }

    private void refreshData() {
        // Bumping the batch number makes in-flight responses stale. For example, if a refresh
        // happens while page 2 is loading, the batch goes from 1 to 2, and the page-2 reply, which
        // carries 1, is dropped.
        listRequestGen++;
        curPage = 1;
        if (goodsInfoList != null) {
            goodsInfoList.clear();
        } else {
            goodsInfoList = new ArrayList<>();
        }
        getData(true);
    }

    private void getData(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoadGoodsView(refresh);
            return;
        }

        // Captures the batch number at send time, so the response can be compared with the value
        // current when it arrives.
        final int requestGen = listRequestGen;
        NetHelper.serviceCenterSupply(shopId, labelId, classId, curPage)
                .execute(new BeanCallback<ShopDetailBean>(ShopDetailBean.class) {
                    @Override
                    protected void onSuccess(ShopDetailBean bean, Response<ShopDetailBean> response) {
                        if (isFinishing() || isDestroyed() || vu == null) {
                            return;
                        }
                        if (requestGen != listRequestGen) {
                            return;
                        }

                        if (goodsInfoList == null) {
                            goodsInfoList = new ArrayList<>();
                        }

                        // For example, with curPage 1 and 20 returned goods, curPage becomes 2 and
                        // the 20 items are appended. An empty page on load-more shows "no more
                        // data" instead.
                        if (bean.getData() != null && bean.getData().getGoodsList() != null
                                && !bean.getData().getGoodsList().isEmpty()) {
                            curPage++;
                            goodsInfoList.addAll(bean.getData().getGoodsList());

                            handleGoodsList(refresh, bean.getData().getGoodsList());
                        } else if (!refresh) {
                            showToast(Helper.getStr(R.string.no_more_data));
                        }

                        // The accumulated list is always passed with true, after the new page has
                        // been passed with the caller's own refresh flag.
                        handleGoodsList(true, goodsInfoList);

                        // The view receives refreshClass: true after getData or a category event
                        // that asks for it, and false after a pull-to-refresh.
                        vu.setData(refreshClass, bean.getData(), goodsInfoList);
                    }

                    @Override
                    protected void onError(ShopDetailBean bean, Response<ShopDetailBean> response) {
                        super.onError(bean, response);
                        showToast(NetHelper.getMsg(bean));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (vu != null) {
                            vu.finishRefreshAndLoadGoodsView(refresh);
                        }
                    }
                });
    }

    @Subscribe
    public void goodsCategoryChanged(GoodsCategoryChangedEvent event) {
        if (event == null || vu == null) {
            return;
        }

        // The new label and class ids are read from the view before the refresh, so the request
        // uses the newly chosen filter.
        labelId = vu.getLabelId();
        classId = vu.getClassId();
        refreshClass = event.isRefreshClass();
        refreshData();
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null || vu == null) {
            return;
        }

        // Only the right-hand operate button of the title bar opens the shop dialog.
        if (event.getId() == R.id.operateRight) {
            showSelectShopDialog();
        }
    }

    @Subscribe
    public void switchShop(SwitchShopEvent event) {
        if (event == null || vu == null) {
            return;
        }
        hideSelectShopDialog();
        selectedIndex = event.getIndex();
        // shopId is taken from the chosen business, so later goods requests use it;
        // getCartGoodsList then reloads the cart for that shop.
        shopId = businessInfoList.get(event.getIndex()).getId();
        vu.setTitle(businessInfoList.get(event.getIndex()).getName());

        getCartGoodsList();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
