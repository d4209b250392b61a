/*
 * Loads the shopping cart for one type and flattens it into a single list of shop header, goods
 * and price rows for the view, keeping selection and totals in step with user actions.
 * Pull-to-refresh calls getCartGoodsList, whose success handler rebuilds dataList through
 * convert2GoodsList and then calls refreshCartInfo. refreshCartInfo posts the selected goods, the
 * total and the all-selected flag as ShoppingCartChangedEvent. Selection changes, select-all,
 * recalculation and reload requests arrive as bus events, each ignored unless its type matches
 * this fragment's. The fragment receives them only between afterResume and beforePause.
 */
package com.melreria.wm.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.bean.CartGoodsListBean;
import com.melreria.wm.mode.bean.ShoppingCartInfo;
import com.melreria.wm.mode.event.GoodsSelectStatusChangeEvent;
import com.melreria.wm.mode.event.RefreshCartInfoEvent;
import com.melreria.wm.mode.event.RefreshShoppingCartEvent;
import com.melreria.wm.mode.event.SelectAllEvent;
import com.melreria.wm.mode.event.ShoppingCartChangedEvent;
import com.melreria.wm.ui.vu.ShoppingCartFgVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartFragment extends BasePresenterV4Fragment<ShoppingCartFgVu> {

    /**
     * Cart type, set through setType; it is sent with the request and with every posted event, and
     * is used to filter incoming events.
     */
    private int type;
    /**
     * Flat row list shared with the view; selection changes alter these rows in place, then hand
     * the same list back to vu.setData.
     */
    private List<CartGoodsInfo> dataList = new ArrayList<>();
    /**
     * Per-shop entries from the last successful response, as received.
     */
    private List<ShoppingCartInfo> cartInfoList;

    @Override
    protected Class<ShoppingCartFgVu> getVuClass() {
        return ShoppingCartFgVu.class;
    }

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Registration lasts only while the fragment is resumed, so events posted while it is
        // paused are not seen here.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    public void setType(int type){
        this.type = type;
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
                getCartGoodsList();
            }
        });
    }

    /**
     * Appends rather than replaces, relying on getCartGoodsList to clear dataList first. Example:
     * shop A with goods g1 and g2, plus shop B with no goods list, gives [A header, g1, g2, A
     * price, B header, B price].
     */
    private void convert2GoodsList(List<ShoppingCartInfo> cartInfoList) {
        if (cartInfoList != null && !cartInfoList.isEmpty()) {
            for (ShoppingCartInfo shoppingCartInfo :
                    cartInfoList) {
                //设置商家信息
                CartGoodsInfo goodsInfo = new CartGoodsInfo();
                goodsInfo.setViewType(CartGoodsInfo.V_SHOP);
                goodsInfo.setComId(shoppingCartInfo.getComId());
                goodsInfo.setComName(shoppingCartInfo.getComName());
                goodsInfo.setComimg(shoppingCartInfo.getComimg());
                goodsInfo.setMobile(shoppingCartInfo.getMobile());
                goodsInfo.setPprice(shoppingCartInfo.getPprice());
                dataList.add(goodsInfo);

                //设置商品信息
                if (shoppingCartInfo.getGcarList() != null) {
                    dataList.addAll(shoppingCartInfo.getGcarList());
                }

                //设置优惠券
                CartGoodsInfo couponInfo = new CartGoodsInfo();
                couponInfo.setViewType(CartGoodsInfo.V_PRICE);
                couponInfo.setComId(shoppingCartInfo.getComId());
                couponInfo.setPprice(shoppingCartInfo.getPprice());
                couponInfo.setCouponList(shoppingCartInfo.getCouponList());
                couponInfo.setDefaultCoupon();
                dataList.add(couponInfo);
            }
        }
    }

    private void resetSelect(boolean selectAll) {
        if (dataList == null || dataList.isEmpty()) return;

        for (CartGoodsInfo cartInfo :
                dataList) {
            // Header and goods rows follow selectAll; price rows keep their state.
            if (cartInfo.getViewType() != CartGoodsInfo.V_PRICE)
                cartInfo.setSelected(selectAll);
        }

        vu.setData(type, dataList);
        refreshCartInfo();
    }

    /**
     * Relies on the header, goods, coupon order per shop. A shop is added to the result only if at
     * least one of its goods is selected. Example: header pprice 5, selected goods 2 x 10 and 30,
     * coupon 10 gives 5 + 20 + 30 - 10 = 45; a shop with nothing selected adds nothing. allSelected is true only for a non-empty list where
     * every goods row is selected.
     */
    private void refreshCartInfo() {
        // An empty list leaves allSelected false, while a non-empty list with no goods rows leaves
        // it true, because only goods rows can clear it.
        boolean allSelected = false;
        if (dataList != null && !dataList.isEmpty())
            allSelected = true;

        double totalPrice = 0;
        ShoppingCartInfo info = new ShoppingCartInfo();
        ArrayList<ShoppingCartInfo> cartInfoList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            for (CartGoodsInfo goodsInfo :
                    dataList) {
                if (goodsInfo.getViewType() == CartGoodsInfo.V_SHOP) {//记住当前店铺
                    info.setType(type);
                    info.setComId(goodsInfo.getComId());
                    info.setComName(goodsInfo.getComName());
                    info.setComimg(goodsInfo.getComimg());
                    info.setMobile(goodsInfo.getMobile());
                    totalPrice += goodsInfo.getDoublePpPrice();
                } else if (goodsInfo.getViewType() == CartGoodsInfo.V_GOODS) {
                    // The list is created at the first goods row even if that row is unselected,
                    // so an empty list at the price row means no goods were selected.
                    if (info.getGcarList() == null) info.setGcarList(new ArrayList<CartGoodsInfo>());

                    allSelected = allSelected && goodsInfo.isSelected();
                    if (!goodsInfo.isSelected()) continue;
                    info.getGcarList().add(goodsInfo);
                    //计算价格
                    totalPrice += goodsInfo.getDoublePrice() * goodsInfo.getIntNum();
                } else if (goodsInfo.getViewType() == CartGoodsInfo.V_PRICE) {
                    info.setCouponList(goodsInfo.getCouponList());
                    info.setPprice(goodsInfo.getPprice());
                    // With no goods selected, subtracting the price row's pprice cancels what the
                    // header row added, since both rows were built from the same server pprice.
                    if (info.getGcarList() != null && !info.getGcarList().isEmpty()) {
                        cartInfoList.add(info);
                        //减去优惠券减免的额度
                        totalPrice -= goodsInfo.getCouponPrice();
                    } else
                        totalPrice -= goodsInfo.getDoublePpPrice();

                    // A fresh record starts for the next shop, so the record just added to
                    // cartInfoList is not changed further.
                    info = new ShoppingCartInfo();
                }
            }
        }
        //刷新底部
        EventBus.getDefault().post(new ShoppingCartChangedEvent(type, allSelected, totalPrice, cartInfoList));
    }

    /**
     * 设置或取消商品的选中状态
     *
     * @param event
     */
    private void setSelectStatus(GoodsSelectStatusChangeEvent event) {
        if (event == null || dataList == null || dataList.isEmpty()) return;

        // The event index points into dataList; an index outside it throws, and
        // selectStatucChanged catches and logs that.
        dataList.get(event.getIndex()).setSelected(event.isSelect());

        if (dataList.get(event.getIndex()).getViewType() == CartGoodsInfo.V_SHOP) {
            // A header toggle spreads to every row sharing that comId, its price row included.
            selectShopGoods(event.isSelect(), event.getShopId());
        } else if (dataList.get(event.getIndex()).getViewType() == CartGoodsInfo.V_GOODS) {
            // A goods toggle recomputes only that shop's header.
            selectGoods(event.getShopId());
        }

        vu.setData(type, dataList);
        refreshCartInfo();
    }

    /*选中或取消选中店铺中的所有商品*/
    private void selectShopGoods(boolean select, String shopId) {
        if (TextUtils.isEmpty(shopId)) return;

        for (CartGoodsInfo cartInfo :
                dataList) {
            if (shopId.equals(cartInfo.getComId())) {
                cartInfo.setSelected(select);
            }
        }
    }

    private void selectGoods(String shopId) {
        if (TextUtils.isEmpty(shopId))
            return;

        // The header is selected only if every goods row of the shop is. Example: with g1 selected
        // and g2 not, the header is cleared; once both are selected, it is set.
        int groupPos = 0;
        boolean select = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (shopId.equals(dataList.get(i).getComId())) {
                if (dataList.get(i).getViewType() == CartGoodsInfo.V_SHOP)
                    groupPos = i;
                else if (dataList.get(i).getViewType() == CartGoodsInfo.V_GOODS) {
                    select = select && dataList.get(i).isSelected();
                }
            }
        }
        dataList.get(groupPos).setSelected(select);
    }

    private void getCartGoodsList() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefresh();
            return;
        }

        if (dataList == null) dataList = new ArrayList<>();
        else
            dataList.clear();

        // Called with an empty first argument and the cart type; on success, the reply's shop list
        // replaces cartInfoList.
        NetHelper.getCartGoodsList("", type).execute(new BeanCallback<CartGoodsListBean>(CartGoodsListBean.class) {
            @Override
            protected void onSuccess(CartGoodsListBean bean, Response<CartGoodsListBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                cartInfoList = bean.getData().getShopCarList();
                convert2GoodsList(cartInfoList);
                vu.setData(type, dataList);
                refreshCartInfo();
            }

            @Override
            protected void onError(CartGoodsListBean bean, Response<CartGoodsListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh indicator after success or error.
                if (vu != null)
                    vu.finishRefresh();
            }
        });
    }


    @Subscribe
    public void selectAll(SelectAllEvent selectAllEvent) {
        // The type check keeps fragments for other cart types from reacting to the same event.
        if (selectAllEvent == null || vu == null || this.type != selectAllEvent.getType())
            return;
        resetSelect(selectAllEvent.isSelectedAll());
    }

    @Subscribe
    public void selectStatucChanged(GoodsSelectStatusChangeEvent statusChangeEvent) {
        if (statusChangeEvent == null || TextUtils.isEmpty(statusChangeEvent.getShopId()) || vu == null || this.type != statusChangeEvent.getType())
            return;
        // Exceptions raised during the update, such as an out-of-range index, are logged and the
        // event is dropped.
        try {
            setSelectStatus(statusChangeEvent);
        } catch (Exception e) {
            LogUtils.e("修改商品选中状态异常：" + e.getMessage());
        }
    }

    @Subscribe
    public void refreshCartInfo(RefreshCartInfoEvent cartInfoEvent) {
        if (cartInfoEvent == null || vu == null || this.type != cartInfoEvent.getType())
            return;
        // Recalculates totals from the current rows without a network request.
        refreshCartInfo();
    }

    @Subscribe
    public void refreshShoppingCart(RefreshShoppingCartEvent refreshEvent) {
        if (refreshEvent == null || vu == null || type != refreshEvent.getType()) return;
        // Reloads from the server through the same path as pull-to-refresh.
        getCartGoodsList();
    }
}
