/*
 * Abstract shop screen that fetches the user's server cart for one shop and merges those
 * quantities into the goods a subclass loads. It tracks the user's picks from bus events,
 * recomputes totals, and writes the selection back to the server on pause or at checkout. On bind,
 * init adds the subclass view, reads the shop id and calls setType, then requests the cart. Only
 * after the cart arrives is getData called, so pages passed to handleGoodsList can take their
 * stored quantities. Both lists and the totals are shared by every refresh path.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.BaseGoods;
import com.melreria.wm.mode.bean.CartGoods;
import com.melreria.wm.mode.bean.CartGoodsListBean;
import com.melreria.wm.mode.bean.ModifyCartParam;
import com.melreria.wm.mode.bean.ShoppingCartInfo;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.mode.event.CleanBuyGoodsEvent;
import com.melreria.wm.mode.event.GoToCheckoutEvent;
import com.melreria.wm.mode.event.ShoppingCartClickEvent;
import com.melreria.wm.ui.vu.AddGoodsVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @描述： 选择商品
 */
public abstract class AddGoodsActivity extends BasePresenterFgAppCompatActivity<AddGoodsVu> {
    /**
     * Intent extra key for the shop id; if it is missing or empty, init stops before any cart or
     * goods are loaded.
     */
    public static final String SHOP_ID = "shopId";

    protected String shopId;
    private List<BaseGoods> goodsInfoList;
    private int totalNum;
    private double totalPrice;
    /**
     * Sent with both cart requests and used to pick the confirm screen: 1 or 3 opens
     * ConfirmOrderActivity, any other value opens ConfirmServiceOrderActivity.
     */
    private int type = 1;
    /**
     * Holds the goods to buy, each with its quantity; it drives the totals, the buy panel and the
     * cart sent to the server.
     */
    private List<BaseGoods> selectedGoodsList = new ArrayList<>();
    /**
     * Set on every resume and cleared after a successful cart upload. Checkout uploads first and
     * then navigates, so the pause this causes sees false and does not upload again.
     */
    private boolean modifyCartGoods = true;
    /**
     * True once the server cart has been loaded into the selection.
     */
    private boolean cartLoaded = false;

    @Override
    protected Class<AddGoodsVu> getVuClass() {
        return AddGoodsVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        modifyCartGoods = true;
        // The bus is registered only while resumed, so quantity, cart and checkout events are
        // handled only in the foreground.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        // No upload is sent before the server cart has loaded, so a selection that never received
        // it is not pushed as the cart.
        if (modifyCartGoods && cartLoaded) {
            modifyCartGoods(false);
        }
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public boolean handleBackPressed() {
        // Back first closes an open buy panel; only a second press reaches the default handling.
        if (vu.isBuyGoodsViewShow()){
            vu.showBuyGoodsView(false);
            return true;
        }
        return super.handleBackPressed();
    }

    private void init(){
        BaseApp.getInstance().put(this);
        addContentView();
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra(SHOP_ID);
        }
        // With no shop id, setType and the cart request are both skipped.
        if (TextUtils.isEmpty(shopId)){
            LogUtils.e("商家id为空，请检查！");
            return;
        }
        // Runs before the cart request because the type is sent with it.
        setType();
        getCartGoodsList();
    }

    protected abstract void setType();

    public void setType(int type) {
        this.type = type;
    }

    public void addContentView(View view){
        vu.addContentView(view);
    }

    protected abstract void addContentView();

    /**
     * Keeps only cart entries whose comId matches this shop and appends their goods without
     * removing duplicates, so it expects one call per load.
     */
    private void setSelectedGoodsList(List<ShoppingCartInfo> shoppingCartInfoList){
        if (shoppingCartInfoList == null || shoppingCartInfoList.isEmpty()){
            return;
        }
        for (ShoppingCartInfo info : shoppingCartInfoList){
            if (!TextUtils.isEmpty(shopId) && shopId.equals(info.getComId())){
                List<BaseGoods> goodsList = Helper.convert2GoodsInfoList(info.getGcarList());
                if (goodsList != null && !goodsList.isEmpty()) {
                    selectedGoodsList.addAll(goodsList);
                }
            }
        }
    }

    /**
     * Gives each incoming item the quantity of an equal item in the selection, e.g. a selected
     * item with quantity 2 turns a page copy with 0 into 2. A refresh clears the kept list first;
     * an empty page leaves it as is, but the view is still refreshed.
     */
    protected void handleGoodsList(boolean isRefresh, List<? extends BaseGoods> goodsInfoList){
        if (goodsInfoList != null && !goodsInfoList.isEmpty()){
            if (selectedGoodsList != null && !selectedGoodsList.isEmpty()) {
                try {
                    for (BaseGoods goodsInfo : goodsInfoList) {
                        int index = selectedGoodsList.indexOf(goodsInfo);
                        if (index >= 0) {
                            BaseGoods selectedInfo = selectedGoodsList.get(index);
                            goodsInfo.setNum(selectedInfo.getNum());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.e("处理当前商品列表选中数异常："+e.getMessage());
                }
            }
            if (this.goodsInfoList == null) {
                this.goodsInfoList = new ArrayList<>();
            }
            if (isRefresh) this.goodsInfoList.clear();
            this.goodsInfoList.addAll(goodsInfoList);
        }
        refreshData();
    }

    /**
     * Empties the selection and sets every shown item to zero; it does not refresh, so the caller
     * must call refreshData.
     */
    private void cleanSelectedGoods(){
        if (selectedGoodsList != null) selectedGoodsList.clear();
        if (goodsInfoList == null || goodsInfoList.isEmpty()) return;
        for (BaseGoods goodsInfo : goodsInfoList){
            goodsInfo.setNum(0);
        }
    }

    /**
     * Copies the event item's quantity onto the equal shown item, then updates the selection and
     * refreshes.
     */
    private void setCurSelectedGoodsList(BaseGoods goodsInfo) {
        if (selectedGoodsList == null){
            selectedGoodsList = new ArrayList<>();
        }
        if (goodsInfoList != null) {
            int index = goodsInfoList.indexOf(goodsInfo);
            if (index >= 0) {
                goodsInfoList.get(index).setNum(goodsInfo.getNum());
            }
        }
        // Not selected with quantity 3: added. Selected with quantity 5: updated. Selected with 0:
        // removed. Not selected with 0: ignored.
        int index = selectedGoodsList.indexOf(goodsInfo);
        if (index < 0) {
            if (goodsInfo.getNum() > 0) {
                selectedGoodsList.add(goodsInfo);
            }
        }else if (goodsInfo.getNum() > 0){
            selectedGoodsList.get(index).setNum(goodsInfo.getNum());
        }else {
            selectedGoodsList.remove(index);
        }
        refreshData();
    }

    protected abstract void refreshUI();

    /**
     * Totals are computed before they are handed to the view, and the subclass hook runs last.
     */
    private void refreshData(){
        refreshSelectedGoodsInfo();
        vu.setSelectedGoodsInfo(totalNum, totalPrice, selectedGoodsList);
        refreshUI();
    }

    /**
     * Two picks, quantity 2 at 3.5 and quantity 1 at 4.0, give totalNum 3 and totalPrice 11.0,
     * summed as doubles.
     */
    private void refreshSelectedGoodsInfo(){
        totalNum = 0;
        totalPrice = 0.00;
        if (selectedGoodsList == null || selectedGoodsList.isEmpty()){
            return;
        }
        for (BaseGoods goodsInfo : selectedGoodsList) {
            totalNum += goodsInfo.getNum();
            totalPrice += goodsInfo.getNum() * goodsInfo.getBuyPrice();
        }
    }

    /**
     * Sends only id and quantity per pick; an empty selection yields an empty list, never null.
     */
    private ModifyCartParam createModifyCartGoodsParam(){
        ModifyCartParam param = new ModifyCartParam();
        param.setShopId(shopId);
        param.setType(type);
        List<CartGoods> goodsList = new ArrayList<>();
        if (selectedGoodsList != null && !selectedGoodsList.isEmpty()) {
            for (BaseGoods goodsInfo : selectedGoodsList) {
                CartGoods cartGoods = new CartGoods();
                cartGoods.setId(goodsInfo.getId());
                cartGoods.setNum(goodsInfo.getNum());
                goodsList.add(cartGoods);
            }
        }
        param.setGoodsList(goodsList);
        return param;
    }

    private void gotoConfirmOrderActivity(){
        Intent intent;
        if (type == 1 || type == 3){
            intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra("type", type);
        }else {
            intent = new Intent(this, ConfirmServiceOrderActivity.class);
            intent.putExtra("hcId", shopId);
        }
        startActivity(intent);
    }

    protected abstract void getData();

    /**
     * The cart is needed first: getData runs only on success, so if the request fails or the
     * device is offline, no goods are requested.
     */
    protected void getCartGoodsList(){
        if(!NetworkUtils.isConnected()){
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.getCartGoodsList(shopId, type).execute(new BeanCallback<CartGoodsListBean>(CartGoodsListBean.class) {
            @Override
            protected void onSuccess(CartGoodsListBean result, Response<CartGoodsListBean> response) {
                // Skips the result if the screen has already gone.
                if (isFinishing() || isDestroyed() || vu == null)
                    return;
                setSelectedGoodsList(result.getData() != null ? result.getData().getShopCarList() : null);
                cartLoaded = true;
                getData();
            }

            @Override
            protected void onError(CartGoodsListBean result, Response<CartGoodsListBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * With checkout set, it shows a dialog and opens the confirm screen on success; otherwise it
     * is the silent pause upload. When offline it returns at once and the flag stays set.
     */
    private void modifyCartGoods(boolean isGoToCheckout){
        if(!NetworkUtils.isConnected()){
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        if (isGoToCheckout) showLoadingDialog();
        NetHelper.modifyCart(createModifyCartGoodsParam()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null)
                    return;
                modifyCartGoods = false;
                if (isGoToCheckout)
                    gotoConfirmOrderActivity();
            }

            @Override
            protected void onError(BaseBean result, Response<BaseBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isGoToCheckout)
                    hideLoadingDialog();
            }
        });
    }

    /**
     * Errors from the selection update are logged here so they do not leave this handler.
     */
    @Subscribe
    public void buyGoodsNumChanged(BuyGoodsNumChangedEvent event){
        if (event != null && event.getGoodsInfo() != null && vu != null) {
            try {
                setCurSelectedGoodsList(event.getGoodsInfo());
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e("处理商品数量改变异常："+e.getMessage());
            }
        }
    }

    @Subscribe
    public void shoppingCartClick(ShoppingCartClickEvent event){
        if (event != null && vu != null) {
            vu.showBuyGoodsView(!vu.isBuyGoodsViewShow());
        }
    }

    @Subscribe
    public void cleanBuyGoods(CleanBuyGoodsEvent event){
        if (event != null && vu != null) {
            // refreshData is needed because clearing alone does not zero the totals or update the
            // view.
            cleanSelectedGoods();
            refreshData();
        }
    }

    @Subscribe
    public void gotoCheckout(GoToCheckoutEvent event){
        // Checkout needs at least one pick, and the cart is uploaded before moving on.
        if (event != null && vu != null) {
            if (selectedGoodsList == null || selectedGoodsList.isEmpty()){
                showToast(getString(R.string.please_select_goods));
            }else {
                modifyCartGoods(true);
            }
        }
    }
}
