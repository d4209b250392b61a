/*
 * Runs payment for an order passed in as a PayOrderInfo. The user picks WeChat, Alipay or
 * UnionPay, and tapping pay asks the server for that channel's payment data and hands it to the
 * channel's helper. A countdown to the order's end time shows how long payment stays open. Events
 * arrive over the bus, so the activity registers in init and unregisters on destroy. A success
 * event opens the success screen, while the back key and the title bar back button both go to the
 * order list instead of the back stack.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.AliUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.WXPayUtil;
import com.melreria.wm.mode.bean.AliPayBean;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.mode.bean.WxPayBean;
import com.melreria.wm.mode.event.PayResultEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.PayVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class PayActivity extends BasePresenterActivity<PayVu> {
    public static final String PAY_ORDER_INFO = "payOrderInfo";
    private PayOrderInfo payOrderInfo;
    /**
     * Selected channel, WeChat until the user picks another; each option click updates this field
     * and the view together.
     */
    private int payType = OrderInfo.P_T_WECHAT;
    /**
     * Null whenever no countdown is running; cancelCountDown resets it to null.
     */
    private CountDownTimer timer;
    /**
     * Seconds left at start, taken from Helper.getTimeDiff on the order's end time.
     */
    private int countDownSeconds;

    @Override
    protected Class<PayVu> getVuClass() {
        return PayVu.class;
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
        // Stops the timer so its callbacks cannot reach a destroyed view, then unregisters from
        // the bus joined in init.
        cancelCountDown();
        bus.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user lands on the order list rather than the previous screen;
        // other keys keep their default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            gotoOrderListActivity();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.pay:
                gotoPay();
                break;

            case R.id.weChatPay:
                payType = OrderInfo.P_T_WECHAT;
                vu.setPayType(payType);
                break;

            case R.id.aliPay:
                payType = OrderInfo.P_T_ALIPAY;
                vu.setPayType(payType);
                break;

            case R.id.unionPay:
                payType = OrderInfo.P_T_UNION;
                vu.setPayType(payType);
                break;
        }
    }

    private void init() {
        // Registration comes before the pay code check can return, so the unregister in
        // onDestroyVu is matched even when init exits early.
        bus.register(this);
        // Hands this activity to the app instance, whose finish() is called in
        // gotoOrderListActivity before the order list opens.
        BaseApp.getInstance().put(this);

        if (getIntent() != null) {
            payOrderInfo = getIntent().getParcelableExtra(PAY_ORDER_INFO);
        }

        // Without a pay code nothing is shown and no countdown starts; gotoPay checks the same
        // condition and shows a toast instead.
        if (payOrderInfo == null || TextUtils.isEmpty(payOrderInfo.getPayCode())) {
            LogUtils.e("支付code为空，请检查!");
            return;
        }

        // For example, an end time 90 seconds away gives 90, and countDown then builds a 90000 ms
        // timer ticking every 1000 ms.
        countDownSeconds = Helper.getTimeDiff(payOrderInfo.getEndtime());
        vu.setPayOrderInfo(payOrderInfo);
        countDown();
    }

    private void countDown() {
        // An end time already reached or passed marks the order expired at once, and no timer is
        // created.
        if (countDownSeconds <= 0) {
            vu.setTimeExpired();
            return;
        }

        // An existing timer is kept, so repeated calls never start a second countdown.
        if (timer != null)
            return;

        timer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // Remaining time is truncated to whole seconds; for example, 89500 ms shows as
                    // 89.
                    vu.countDown((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // Shows expiry and clears the timer field, so a later countDown call could
                    // build a new one.
                    vu.setTimeExpired();
                    cancelCountDown();
                }
            }
        };

        timer.start();
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void gotoPaySucActivity() {
        startActivity(new Intent(this, PaySucActivity.class));
    }

    private void gotoOrderListActivity() {
        BaseApp.getInstance().finish();
        startActivity(new Intent(this, MyOrderActivity.class));
    }

    private void gotoPay() {
        // Repeats init's check, because the pay button can still be tapped after init returned
        // early.
        if (payOrderInfo == null || TextUtils.isEmpty(payOrderInfo.getPayCode())) {
            showToast(Helper.getStr(R.string.pay_order_empty));
            return;
        }

        switch (payType) {
            case OrderInfo.P_T_WECHAT: //微信支付
                wxPay();
                break;

            case OrderInfo.P_T_ALIPAY: //支付宝支付
                aliPay();
                break;

            case OrderInfo.P_T_UNION: //银联支付
                break;
        }
    }

    private void wxPay() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        // The loading dialog is hidden in onFinish, which runs after success and error alike.
        showLoadingDialog();
        NetHelper.weChatPay(payOrderInfo.isGroup(), payOrderInfo.getPayCode()).execute(new BeanCallback<WxPayBean>(WxPayBean.class) {
            @Override
            protected void onSuccess(WxPayBean bean, Response<WxPayBean> response) {
                // A response can reach onSuccess without success status, so bean.suc() is checked
                // and otherwise the server message is shown.
                if (bean != null && bean.suc()) {
                    if (!isFinishing() && !isDestroyed() && vu != null) {
                        // The server's payment data is serialised to a JSON string for the WeChat
                        // helper; the success screen opens only from payResult, not from here.
                        WXPayUtil.pay(PayActivity.this, bean.getData().toJSONString());
                    }
                } else {
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(WxPayBean bean, Response<WxPayBean> response) {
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

    private void aliPay() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        showLoadingDialog();
        NetHelper.aliPay(payOrderInfo.isGroup(), payOrderInfo.getPayCode()).execute(new BeanCallback<AliPayBean>(AliPayBean.class) {
            @Override
            protected void onSuccess(AliPayBean bean, Response<AliPayBean> response) {
                if (bean != null && bean.suc()) {
                    if (!isFinishing() && !isDestroyed() && vu != null) {
                        // The Alipay data from the server is passed as it is to the AliUtil helper
                        // bound to this activity.
                        AliUtil.getInstance(PayActivity.this).pay(bean.getData());
                    }
                } else {
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(AliPayBean bean, Response<AliPayBean> response) {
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
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null)
            return;

        // Only the title bar's back button is handled; events for other ids are ignored.
        if (event.getId() == R.id.back && vu != null) {
            gotoOrderListActivity();
        }
    }

    @Subscribe
    public void payResult(PayResultEvent event) {
        if (event == null || vu == null)
            return;

        // Only success navigates; a failed result keeps the user here to retry or choose another
        // channel.
        if (event.isSuc()) { //支付成功，跳转到支付成功页面
            gotoPaySucActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
