/*
 * Shows the detail of one order and lets the user copy its number, start payment, or open the shop
 * it belongs to. The order id and type come from the intent, and the type picks both the request
 * and the shop screen. The fetched OrderInfo is kept in a field, and each click action reads it,
 * so clicks are ignored until it has loaded.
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
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.OrderDetailBean;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.ui.vu.OrderDetailVu;
import com.umeng.analytics.MobclickAgent;

public class OrderDetailActivity extends BasePresenterActivity<OrderDetailVu> {
    /**
     * Intent extra keys for the order id and the order category.
     */
    public static final String ORDER_ID = "orderId";
    public static final String TYPE = "type";

    private String orderId;
    private OrderInfo orderInfo;
    /**
     * Order category from the intent, 1 when the extra is absent; it is sent with the detail
     * request and decides which shop screen opens.
     */
    private int orderType;

    @Override
    protected Class<OrderDetailVu> getVuClass() {
        return OrderDetailVu.class;
    }

    @Override
    protected void onBindVu() {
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
        // orderInfo stays null until the detail request succeeds, so clicks before then do nothing
        // instead of failing on it.
        if (orderInfo == null)
            return;

        setEnable(v);
        switch (v.getId()) {
            case R.id.copyOrderNo:
                // Puts the order code on the clipboard and confirms with a toast.
                Helper.putInfoIntoClip(orderInfo.getCode());
                showToast(Helper.getStr(R.string.copy_suc));
                break;

            case R.id.orderOperate:
                operate();
                break;

            case R.id.business:
                gotoShopDetail();
                break;
        }
    }

    private void init() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(ORDER_ID);
            orderType = getIntent().getIntExtra(TYPE, 1);
        }

        // With no id, only an error is logged and nothing is loaded, which leaves every click
        // inert.
        if (TextUtils.isEmpty(orderId)) {
            LogUtils.e("订单id为空，请检查！");
        } else {
            getOrderDetail();
        }
    }

    private void operate() {
        // This local orderType is status + 1 and is separate from the field. Only status 0 gives 1
        // and starts payment; for example, status 2 gives 3 and the button does nothing.
        int status = orderInfo.getStatus();
        int orderType = status + 1;
        if (orderType == 1) { //去支付
            // Copies the fields PayActivity needs into a PayOrderInfo. Group is set false, and
            // PayActivity passes that flag on to its payment requests.
            PayOrderInfo payOrderInfo = new PayOrderInfo();
            payOrderInfo.setOrderId(orderInfo.getId());
            payOrderInfo.setCode(orderInfo.getCode());
            payOrderInfo.setMoney(orderInfo.getPay_price());
            payOrderInfo.setTitle(orderInfo.getName());
            payOrderInfo.setCreateTime(orderInfo.getOrderTime());
            payOrderInfo.setEndtime(orderInfo.getEndtime());
            payOrderInfo.setOrderType(orderInfo.getType());
            payOrderInfo.setGroup(false);

            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra(PayActivity.PAY_ORDER_INFO, payOrderInfo);
            startActivity(intent);
        }
    }

    private void gotoShopDetail() {
        Intent intent = null;
        // Types 1 and 3 open the supermarket screen with the shop id under "shopId", and type 2
        // opens the health club screen with it under "id". Any other type leaves intent null, so
        // nothing opens.
        switch (orderType) {
            case 1: //超市订单
            case 3:
                intent = new Intent(this, SupermarketDetailActivity.class);
                intent.putExtra("shopId", orderInfo.getComId());
                break;

            case 2: //健康会所
                intent = new Intent(this, HealthClubDetailActivity.class);
                intent.putExtra("id", orderInfo.getComId());
                break;
        }

        if (intent == null)
            return;
        startActivity(intent);
    }

    private void getOrderDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getOrderDetail(orderType, orderId).execute(new BeanCallback<OrderDetailBean>(OrderDetailBean.class) {
            @Override
            protected void onSuccess(OrderDetailBean bean, Response<OrderDetailBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // The order is stored for later clicks before it is shown. If the activity is
                    // already closing, the result is discarded and orderInfo stays null.
                    orderInfo = bean.getData();
                    vu.setData(orderInfo);
                }
            }

            @Override
            protected void onError(OrderDetailBean bean, Response<OrderDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
