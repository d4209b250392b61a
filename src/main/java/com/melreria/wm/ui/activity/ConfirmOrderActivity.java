/*
 * Builds the order-confirmation screen from cart contents grouped by shop, taken either from an
 * intent extra or fetched from the server. The screen keeps two parallel structures. `dataList` is
 * a flat list of display rows: one header, the goods and one price footer per shop.
 * `orderShopList` holds one `OrderShop` per shop, with goods ids and counts, a coupon id and a
 * delivery time, and it is what gets submitted. The address, remark, delivery time and per-shop
 * coupon are chosen in child activities or through bus events. `curShopId` names the shop the next
 * result applies to. The running totals feed `setPrice`, and `addOrder` submits the order and
 * opens the payment screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AddOrderBean;
import com.melreria.wm.mode.bean.AddOrderParam;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.bean.CartGoodsListBean;
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.mode.bean.DefAddressBean;
import com.melreria.wm.mode.bean.OrderGoods;
import com.melreria.wm.mode.bean.OrderShop;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.mode.bean.ShoppingCartInfo;
import com.melreria.wm.mode.event.SelectDeliveryTimeEvent;
import com.melreria.wm.mode.event.SelectShopCouponEvent;
import com.melreria.wm.ui.vu.ConfirmOrderVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BasePresenterActivity<ConfirmOrderVu> {
    public static final String TYPE = "type";
    public static final String CART_INFO_LIST = "cartInfoList";
    /**
     * Request codes; each one is handled by a matching case in `onActivityResult`.
     */
    private static final int REQ_CODE_SELECT_ADDRESS = 100;//选择地址
    private static final int REQ_CODE_REMARK = 101;//订单留言
    private static final int REQ_CODE_DELIVERY_TIME = 102;//选择配送时间
    private static final int REQ_CODE_SELECT_COUPON = 103;//选择优惠券
    private List<CartGoodsInfo> dataList = new ArrayList<>();
    private AddressInfo addressInfo;
    private String remark;
    /**
     * The totals combine in `setPrice` as total = goods + delivery − discount.
     */
    private double goodsPrice;//商品总价
    private double deliveryPrice;//配送费
    private double discountPrice;//优惠券抵扣
    private double totalPrice;
    /**
     * Defaults to 1 when the extra is missing; it is passed to the cart fetch, the delivery-time
     * screen, the order parameters and the payment info.
     */
    private int type;
    /**
     * The shop the next delivery-time or coupon result is written to; it must be set before the
     * matching screen is launched or event is handled.
     */
    private String curShopId;
    /**
     * Holds the cart grouped by shop, either passed in or fetched from the server.
     */
    private List<ShoppingCartInfo> cartInfoList;
    private List<OrderShop> orderShopList;
    /**
     * Only one value is kept for all shops, so the latest choice is what the delivery-time screen
     * receives for any shop.
     */
    private String deliveryTime;

    @Override
    protected Class<ConfirmOrderVu> getVuClass() {
        return ConfirmOrderVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Registered only between resume and pause, so bus events posted while this screen is
        // paused do not reach its subscribers.
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, leaving the current choices
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_SELECT_ADDRESS:
                    addressInfo = data.getParcelableExtra("addressInfo");
                    vu.setAddress(addressInfo);
                    break;
                case REQ_CODE_REMARK:
                    remark = data.getStringExtra("remark");
                    vu.setRemark(remark);
                    break;
                case REQ_CODE_DELIVERY_TIME:
                    deliveryTime = data.getStringExtra("deliveryTime");
                    // The time is applied to the shop stored in `curShopId` when its row was
                    // clicked.
                    refreshDeliveryTime();
                    break;
                case REQ_CODE_SELECT_COUPON:
                    // The coupon is stored on that shop's footer row first, because `refreshPrice`
                    // reads every footer to rebuild the discount and the order coupon ids.
                    refreshShopCoupon((CouponInfo) data.getParcelableExtra("coupon"));
                    refreshPrice();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.addressLayout:
            case R.id.selectAddress:
                gotoSelectAddress();
                break;
            case R.id.orderRemarkLayout:
                gotoRemarkActivity();
                break;
            case R.id.deliveryTimeLayout:
                // The delivery-time row's tag carries its shop id.
                curShopId = (String) v.getTag();
                gotoDeliveryTimeActivity();
                break;
            case R.id.gotoPay:
                addOrder();
                break;
        }
    }

    private void init() {
        BaseApp.getInstance().put(this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, 1);
            cartInfoList = getIntent().getParcelableArrayListExtra(CART_INFO_LIST);
        }
        // Without a passed cart, the cart is fetched from the server. The default address is
        // requested in both cases.
        if (cartInfoList == null || cartInfoList.isEmpty()) {
            getCartGoodsList();
        } else {
            handleCartInfoList();
        }
        getDefAddress();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void gotoSelectAddress() {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("type", AddressActivity.T_SELECT);
        startActivityForResult(intent, REQ_CODE_SELECT_ADDRESS);
    }

    private void gotoDeliveryTimeActivity() {
        Intent intent = new Intent(this, DeliveryTimeActivity.class);
        intent.putExtra("deliveryTime", deliveryTime);
        intent.putExtra("type", type);
        intent.putExtra("shopId", curShopId);
        startActivityForResult(intent, REQ_CODE_DELIVERY_TIME);
    }

    private void gotoRemarkActivity() {
        Intent intent = new Intent(this, RemarkActivity.class);
        intent.putExtra("remark", remark);
        startActivityForResult(intent, REQ_CODE_REMARK);
    }

    private void gotoCouponActivity() {
        Intent intent = new Intent(this, CouponActivity.class);
        intent.putExtra("shopId", curShopId);
        startActivityForResult(intent, REQ_CODE_SELECT_COUPON);
    }

    /**
     * Resets the sums and the per-shop order list before a rebuild; `dataList` itself is not
     * cleared here.
     */
    private void initData() {
        goodsPrice = 0d;
        deliveryPrice = 0d;
        discountPrice = 0d;
        if (orderShopList == null) {
            orderShopList = new ArrayList<>();
        } else {
            orderShopList.clear();
        }
    }

    private void handleCartInfoList() {
        convert2GoodsList(cartInfoList);
        vu.setGoodsData(dataList);
        setPrice();
    }

    /**
     * For each shop this adds a header row, its goods rows and a price footer, and builds the
     * matching `OrderShop`. Example: goods 12.5×2 and 3×1, a delivery fee of 4 and a default
     * coupon worth 5 give goodsPrice 28, deliveryPrice 4 and discountPrice 5, so the total is 27.
     */
    private void convert2GoodsList(List<ShoppingCartInfo> cartInfoList) {
        initData();
        if (cartInfoList == null || cartInfoList.isEmpty()) {
            return;
        }
        for (ShoppingCartInfo info : cartInfoList) {
            OrderShop orderShop = new OrderShop();
            orderShop.setShopId(info.getComId());

            //先添加标题
            CartGoodsInfo headerInfo = new CartGoodsInfo();
            headerInfo.setViewType(CartGoodsInfo.V_SHOP);
            headerInfo.setComId(info.getComId());
            headerInfo.setComName(info.getComName());
            dataList.add(headerInfo);

            //再添加商品列表
            if (info.getGcarList() != null) {
                dataList.addAll(info.getGcarList());

                List<OrderGoods> goodsList = new ArrayList<>();
                for (CartGoodsInfo cGGoodsInfo : info.getGcarList()) {
                    goodsPrice += cGGoodsInfo.getDoublePrice() * cGGoodsInfo.getIntNum();
                    OrderGoods orderGoods = new OrderGoods();
                    orderGoods.setGoodsId(cGGoodsInfo.getGoodsId());
                    orderGoods.setNum(cGGoodsInfo.getIntNum());
                    goodsList.add(orderGoods);
                }
                orderShop.setGoodsList(goodsList);
            }
            //最后添加优惠卷这些
            CartGoodsInfo footerInfo = new CartGoodsInfo();
            footerInfo.setViewType(CartGoodsInfo.V_PRICE);
            footerInfo.setComId(info.getComId());
            footerInfo.setPprice(info.getPprice());
            footerInfo.setCouponList(info.getCouponList());
            // The default coupon is chosen before its price and id are read just below.
            footerInfo.setDefaultCoupon();
            deliveryPrice += info.getDoublePpPrice();
            discountPrice += footerInfo.getCouponPrice();
            orderShop.setCounId(footerInfo.getCouponId());
            // Every shop starts with the pick-up text as its delivery time until a time is chosen.
            orderShop.setDistime(Helper.getStr(R.string.to_door_pick_up));
            orderShopList.add(orderShop);
            dataList.add(footerInfo);
        }
    }

    /**
     * Only the first `V_PRICE` row for the shop is updated. The type check is needed because the
     * header row carries the same `comId`.
     */
    private void refreshShopCoupon(CouponInfo couponInfo) {
        if (dataList == null || dataList.isEmpty() || TextUtils.isEmpty(curShopId)) {
            return;
        }
        for (CartGoodsInfo cartGoodsInfo : dataList) {
            if (curShopId.equals(cartGoodsInfo.getComId()) && cartGoodsInfo.getViewType() == CartGoodsInfo.V_PRICE) {
                cartGoodsInfo.setCurCoupon(couponInfo);
                break;
            }
        }
        vu.setGoodsData(dataList);
    }

    /**
     * Updates both the footer row, which is displayed, and the `OrderShop`, which is submitted, so
     * that the screen and the order agree.
     */
    private void refreshDeliveryTime() {
        if (TextUtils.isEmpty(curShopId)) {
            return;
        }
        //更新商品列表数据
        if (dataList != null && !dataList.isEmpty()) {
            for (CartGoodsInfo cartGoodsInfo : dataList) {
                if (curShopId.equals(cartGoodsInfo.getComId()) && cartGoodsInfo.getViewType() == CartGoodsInfo.V_PRICE) {
                    cartGoodsInfo.setDeliveryTime(deliveryTime);
                    break;
                }
            }
        }
        vu.setGoodsData(dataList);
        //更新订单数据
        if (orderShopList != null && !orderShopList.isEmpty()) {
            for (OrderShop orderShop : orderShopList) {
                if (curShopId.equals(orderShop.getShopId())) {
                    orderShop.setDistime(deliveryTime);
                    break;
                }
            }
        }
    }

    /**
     * The discount is rebuilt from scratch over all footers, so replacing a coupon does not count
     * twice. Example: coupons of 5 and 3 give 8; changing the first to 2 gives 5. Goods and
     * delivery sums are unchanged.
     */
    private void refreshPrice() {
        discountPrice = 0d;
        if (dataList == null || dataList.isEmpty()) {
            setPrice();
            return;
        }
        for (CartGoodsInfo cartGoodsInfo : dataList) {
            if (cartGoodsInfo.getViewType() == CartGoodsInfo.V_PRICE) {
                discountPrice += cartGoodsInfo.getCouponPrice();
                refreshOrderCouponInfo(cartGoodsInfo.getComId(), cartGoodsInfo.getCouponId());
            }
        }
        setPrice();
    }

    /**
     * The parameter shadows the field and is the footer's shop id, not the shop last clicked.
     */
    private void refreshOrderCouponInfo(String curShopId, String curCouponId) {
        if (TextUtils.isEmpty(curShopId)) {
            return;
        }
        if (orderShopList == null || orderShopList.isEmpty()) {
            return;
        }
        for (OrderShop orderShop : orderShopList) {
            if (curShopId.equals(orderShop.getShopId())) {
                orderShop.setCounId(curCouponId);
                break;
            }
        }
    }

    private void setPrice() {
        this.totalPrice = goodsPrice + deliveryPrice - discountPrice;
        vu.setPrice(totalPrice, discountPrice);
    }

    /**
     * 生成提交订单参数
     */
    private AddOrderParam createAddOrderParam() {
        AddOrderParam param = new AddOrderParam();
        param.setUserId(Helper.getUserId());
        // An empty id is sent when no address is set, though `addOrder` stops earlier in that
        // case.
        param.setAddressId(addressInfo == null ? "" : addressInfo.getId());
        param.setRemark(remark);
        param.setType(type);
        param.setShopList(orderShopList);
        return param;
    }

    /**
     * 获取购物车列表
     */
    private void getCartGoodsList() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.getCartGoodsList("", type).execute(new BeanCallback<CartGoodsListBean>(CartGoodsListBean.class) {
            @Override
            protected void onSuccess(CartGoodsListBean bean, Response<CartGoodsListBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // The fetched cart replaces any earlier one before the rows and totals are
                    // rebuilt.
                    cartInfoList = bean.getData().getShopCarList();
                    handleCartInfoList();
                }
            }

            @Override
            protected void onError(CartGoodsListBean bean, Response<CartGoodsListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * 获取默认地址
     */
    private void getDefAddress() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getDefAddress().execute(new BeanCallback<DefAddressBean>(DefAddressBean.class) {
            @Override
            protected void onSuccess(DefAddressBean bean, Response<DefAddressBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    addressInfo = bean.getData();
                    vu.setAddress(addressInfo);
                }
            }

            @Override
            protected void onError(DefAddressBean bean, Response<DefAddressBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * 提交订单
     */
    private void addOrder() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // With no address, the order is not submitted; the address picker opens instead.
        if (addressInfo == null) {
            showToast(getString(R.string.set_address_first));
            gotoSelectAddress();
            return;
        }
        showLoadingDialog();
        NetHelper.addOrder(createAddOrderParam()).execute(new BeanCallback<AddOrderBean>(AddOrderBean.class) {
            @Override
            protected void onSuccess(AddOrderBean bean, Response<AddOrderBean> response) {
                // On success the payment info is marked with the order type and `group` true, then
                // handed to `PayActivity`. This screen stays open behind it.
                if (!isFinishing() && !isDestroyed() && vu != null && bean.getData() != null) {
                    PayOrderInfo payOrderInfo = bean.getData();
                    payOrderInfo.setOrderType(type);
                    payOrderInfo.setGroup(true);
                    Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                    intent.putExtra("payOrderInfo", payOrderInfo);
                    startActivity(intent);
                }


            }

            @Override
            protected void onError(AddOrderBean bean, Response<AddOrderBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    @Subscribe
    public void selectShopCoupon(SelectShopCouponEvent event) {
        // A coupon request from a shop row only records the shop; the chosen coupon comes back
        // through `REQ_CODE_SELECT_COUPON`.
        if (event == null || TextUtils.isEmpty(event.getShopId()) || vu == null) {
            return;
        }
        this.curShopId = event.getShopId();
        gotoCouponActivity();
    }

    @Subscribe
    public void selectDeliveryTime(SelectDeliveryTimeEvent event) {
        if (event == null || TextUtils.isEmpty(event.getShopId()) || vu == null) {
            return;
        }
        // Unlike the click path, this applies the delivery time straight away without opening the
        // delivery-time screen.
        this.curShopId = event.getShopId();
        this.deliveryTime = event.getDeliveryTime();
        refreshDeliveryTime();
    }
}
