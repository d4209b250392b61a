/*
 * Builds and submits a service order for one shop. The shop id and an optional cart list come from
 * the intent; with no cart passed, the cart is fetched from the server. The first shop entry is
 * turned into two things: a display list of services and an OrderShop payload, while a running
 * goods total is kept. The coupon and contact-phone screens return through onActivityResult, and
 * each return calls refreshInfo to write the coupon id into the payload and redraw prices. The pay
 * button posts that payload and opens PayActivity. The call button goes through MPermissions
 * before dialing the shop's number.
 */
package com.melreria.wm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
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
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.bean.CartGoodsListBean;
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.mode.bean.OrderGoods;
import com.melreria.wm.mode.bean.OrderShop;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.ShoppingCartInfo;
import com.melreria.wm.mode.event.SelectShopCouponEvent;
import com.melreria.wm.ui.vu.ConfirmServiceOrderVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ConfirmServiceOrderActivity extends BasePresenterActivity<ConfirmServiceOrderVu> {

    /**
     * Intent extra keys: CART_INFO_LIST holds a parcelable ArrayList of ShoppingCartInfo, and
     * HC_ID is the shop id, without which init loads nothing.
     */
    public final static String CART_INFO_LIST = "cartInfoList";
    public final static String HC_ID = "hcId";

    /**
     * Public because the permission proxy and the annotations below match on this exact value.
     */
    public static final int REQUEST_CODE_P_CALL_PHONE = 111;
    /**
     * Private request codes that onActivityResult uses to tell the coupon picker's result from the
     * phone editor's.
     */
    private final static int REQ_CODE_SELECT_COUPON = 103;
    private final static int REQ_CODE_SET_PHONE = 104;

    /**
     * Cart entries, either from the intent or from the server; only the first entry is ever read.
     */
    private List<ShoppingCartInfo> cartInfoList;
    private String hcId;
    /**
     * Order payload that createAddOrderParam sends; convert2ServiceList puts at most one OrderShop
     * into it.
     */
    private List<OrderShop> orderShopList;
    /**
     * Goods total before any coupon: the sum of price times quantity, reset to zero on each
     * conversion.
     */
    private double goodsPrice;
    /**
     * Coupon currently applied; null means a discount of 0 and an empty coupon id.
     */
    private CouponInfo curCoupon;
    private List<ServiceInfo> serviceList = new ArrayList<>();
    /**
     * phone is the buyer's contact number sent with the order, while linkPhone is the shop's
     * number dialed by linkBusiness.
     */
    private String phone;
    private String linkPhone;
    private String businessName, businessImg;

    @Override
    protected Class<ConfirmServiceOrderVu> getVuClass() {
        return ConfirmServiceOrderVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Registering only while resumed means selectShopCoupon receives events only while this
        // screen is in the foreground.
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
        // A cancelled screen or a missing intent leaves the previous phone and coupon untouched.
        if(resultCode != RESULT_OK || data == null){
            return;
        }
        switch (requestCode){
            case REQ_CODE_SET_PHONE:
                phone = data.getStringExtra("phone");
                refreshInfo();
                break;
            case REQ_CODE_SELECT_COUPON:
                // CouponActivity returns the chosen CouponInfo under its COUPON key ("coupon").
                // refreshInfo then copies its id into the order payload, so the submitted order
                // matches the displayed discount.
                curCoupon = data.getParcelableExtra("coupon");
                refreshInfo();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Lets MPermissions route the result to the annotated grant or denied method below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        // Dialing happens only here, after the CALL_PHONE grant, and not straight from the click.
        linkBusiness();
    }

    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        showPermissionDialog(getResources().getString(R.string
                .p_call));
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.businessLayout://进入店铺
                gotoDetailActivity();
                break;
            case R.id.callPhone://　联系商家
                // Starts the permission request; the outcome arrives later in
                // requestCallPhoneSuccess or requestCallPhoneFailed.
                MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, Manifest
                        .permission.CALL_PHONE);
                break;
            case R.id.couponLayout://选择优惠券
                gotoCouponActivity();
                break;
            case R.id.gotoPay://　去支付
                addOrder();
                break;
            case R.id.phoneLayout:
                gotoEditPhoneActivity();
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void init() {
        BaseApp.getInstance().put(this);
        if (getIntent() != null) {
            hcId = getIntent().getStringExtra(HC_ID);
            cartInfoList = getIntent().getParcelableArrayListExtra(CART_INFO_LIST);
        }
        // With no shop id the method returns early, so no phone, cart or price is ever loaded and
        // the screen stays empty.
        if (TextUtils.isEmpty(hcId)) {
            LogUtils.e("养生馆id为空，请检查！");
            return;
        }
        phone = Helper.getPhone();
        // A non-empty cart passed in is used as is, and only an absent or empty one causes a
        // server fetch.
        if (cartInfoList == null || cartInfoList.isEmpty()) {
            getCartGoodsList();
        } else {
            handleCartInfoList();
        }
    }

    @SuppressLint("MissingPermission")
    private void linkBusiness() {
        // When the shop gave no mobile number, the call button does nothing, even after the
        // permission is granted.
        if (TextUtils.isEmpty(linkPhone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + linkPhone));
        startActivity(intent);
    }

    private void gotoDetailActivity() {
        Intent intent = new Intent(this, HealthClubDetailActivity.class);
        intent.putExtra("id", hcId);
        startActivity(intent);
    }

    private void gotoCouponActivity() {
        Intent intent = new Intent(this, CouponActivity.class);
        // Passing the shop id is what makes CouponActivity return a selection; with an empty id it
        // never sets a result.
        intent.putExtra(CouponActivity.SHOP_ID, hcId);
        startActivityForResult(intent, REQ_CODE_SELECT_COUPON);
    }

    private void gotoEditPhoneActivity() {
        Intent intent = new Intent(this, EditPhoneActivity.class);
        intent.putExtra("phone", phone);
        startActivityForResult(intent, REQ_CODE_SET_PHONE);
    }

    /**
     * Clears the accumulators so a second conversion, such as after a server reload, does not
     * double the total or repeat services.
     */
    private void initData() {
        goodsPrice = 0.00d;
        if (orderShopList == null) {
            orderShopList = new ArrayList<>();
        } else {
            orderShopList.clear();
        }
        if (serviceList == null) {
            serviceList = new ArrayList<>();
        } else {
            serviceList.clear();
        }
    }

    public double getCouponPrice() {
        return curCoupon == null ? 0.00d : curCoupon.getPrice();
    }

    public String getCouponId() {
        return curCoupon == null ? "" : curCoupon.getId();
    }

    /**
     * Conversion comes first so serviceList is filled before the view gets it, and refreshInfo
     * runs last so the new total and default coupon are shown.
     */
    private void handleCartInfoList() {
        convert2ServiceList(cartInfoList);
        vu.setServices(serviceList);
        refreshInfo();
    }

    /**
     * Only the first shop in the list is read. Example: goods priced 30.0 × 2 and 15.5 × 1 give
     * goodsPrice = 60.0 + 15.5 = 75.5, and the payload gets two OrderGoods holding those ids and
     * quantities.
     */
    private void convert2ServiceList(List<ShoppingCartInfo> list) {
        initData();
        if (list == null || list.isEmpty()) {
            return;
        }
        ShoppingCartInfo info = list.get(0);
        if (info == null) {
            return;
        }
        OrderShop shop = new OrderShop();
        shop.setShopId(info.getComId()); // 店铺id
        businessName = info.getComName();
        businessImg = info.getComimg();
        linkPhone = info.getMobile();
        vu.setBusinessInfo(businessName, businessImg);
        if (info.getGcarList() != null) {
            List<OrderGoods> goodsList = new ArrayList<>();
            OrderGoods goods;
            for (CartGoodsInfo goodsInfo : info.getGcarList()) {
                serviceList.add(convert2ServiceInfo(goodsInfo));
                // price 手动计算
                goodsPrice += goodsInfo.getDoublePrice() * goodsInfo.getIntNum();
                goods = new OrderGoods();
                goods.setGoodsId(goodsInfo.getGoodsId());
                goods.setNum(goodsInfo.getIntNum());
                goodsList.add(goods);
            }
            shop.setGoodsList(goodsList);// 商品列表
        }
        // The first coupon in the shop's list becomes the default, replacing any coupon chosen
        // earlier; with no coupons, curCoupon becomes null.
        curCoupon = info.getCouponList() == null || info.getCouponList().isEmpty() ? null : info.getCouponList().get(0);
        shop.setCounId(getCouponId()); // 优惠券
        orderShopList.add(shop);
    }

    private ServiceInfo convert2ServiceInfo(CartGoodsInfo info) {
        if (info == null) {
            return null;
        }
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setId(info.getGoodsId());
        serviceInfo.setName(info.getGoodsName());
        serviceInfo.setPrice(info.getPrice());
        serviceInfo.setList_image_url(info.getGoodsimg());
        serviceInfo.setHealthclub_id(info.getComId());
        serviceInfo.setNum(info.getIntNum());
        return serviceInfo;
    }

    /**
     * Writes the current coupon id into the single order shop so the payload follows later coupon
     * changes, then gives the view the goods total, the discount and the phone.
     */
    private void refreshInfo() {
        if (orderShopList != null && !orderShopList.isEmpty()) {
            orderShopList.get(0).setCounId(getCouponId());
        }
        vu.setPrice(goodsPrice, getCouponPrice(), phone);
    }

    /**
     * Builds the payload from the current user, the latest phone and the shop list whose coupon id
     * refreshInfo keeps current.
     */
    private AddOrderParam createAddOrderParam() {
        AddOrderParam param = new AddOrderParam();
        param.setUserId(Helper.getUserId());
        param.setType(2);
        param.setTelephone(phone);
        param.setShopList(orderShopList);
        return param;
    }

    private void getCartGoodsList() {
        // When offline, it shows a toast and returns before any loading dialog appears.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.getCartGoodsList(hcId, 2).execute(new BeanCallback<CartGoodsListBean>(CartGoodsListBean
                .class) {

            @Override
            protected void onSuccess(CartGoodsListBean bean, Response<CartGoodsListBean> response) {
                // Drops the response if the screen closed or lost its view while the request was
                // in flight.
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // Replaces the cart with the server's list and then takes the same path as cart
                // data passed in the intent.
                cartInfoList = bean.getData().getShopCarList();
                handleCartInfoList();
            }

            @Override
            protected void onError(CartGoodsListBean bean, Response<CartGoodsListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                // onFinish hides the loading dialog after both success and error.
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    private void addOrder() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.addOrder(createAddOrderParam()).execute(new BeanCallback<AddOrderBean>(AddOrderBean.class) {
            @Override
            protected void onSuccess(AddOrderBean bean, Response<AddOrderBean> response) {
                // Also stops when the server returned no payment data, so PayActivity is never
                // opened without it.
                if (isFinishing() || isDestroyed() || vu == null || bean.getData() == null) {
                    return;
                }
                PayOrderInfo info = bean.getData();
                // Marks the returned info, then hands it to PayActivity under the "payOrderInfo"
                // extra.
                info.setOrderType(2);
                info.setGroup(true);
                Intent intent = new Intent(ConfirmServiceOrderActivity.this, PayActivity.class);
                intent.putExtra("payOrderInfo", info);
                startActivity(intent);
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

    /**
     * Switches hcId to the event's shop and opens the coupon picker for it; later shop-detail and
     * coupon actions then use this new id. Events without a shop id, or arriving before the view
     * exists, are ignored.
     */
    @Subscribe
    public void selectShopCoupon(SelectShopCouponEvent event) {
        if (event == null || TextUtils.isEmpty(event.getShopId()) || vu == null) {
            return;
        }
        hcId = event.getShopId();
        gotoCouponActivity();
    }
}
