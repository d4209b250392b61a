/*
 * Lets the user pay a business directly, with the business id taken from the intent and the amount
 * from the view. Tapping pay validates the input, then asks for confirmation in a dialog whose
 * listener is this activity. Confirming creates a transfer on the server and hands the returned
 * PayOrderInfo to PayActivity, closing this screen.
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
import com.melreria.wm.listener.ConfirmListener;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.mode.bean.TransferAccountsBean;
import com.melreria.wm.ui.dialog.ConfirmDialog;
import com.melreria.wm.ui.vu.PayBusinessVu;
import com.umeng.analytics.MobclickAgent;

public class PayBusinessActivity extends BasePresenterActivity<PayBusinessVu> implements ConfirmListener{
    public static final String ID = "id";
    private String id;
    /**
     * Created on first use with this activity as its listener, reused afterwards, and dismissed on
     * destroy if it is still showing.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected Class<PayBusinessVu> getVuClass() {
        return PayBusinessVu.class;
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
        hideConfirmDialog();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.pay:
                // Invalid input stops here without opening the dialog; the view's checkValid
                // decides what counts as valid.
                if (!vu.checkValid())
                    return;

                showConfirmDialog();
                break;
        }
    }

    @Override
    public void confirm(View v, boolean cancel) {
        // cancel is false only when the user confirmed, and only then is the transfer request
        // sent.
        if (!cancel) {
            pay();
        }
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }

        // An empty id is only logged; the screen remains open and usable.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("付款商家id为空，请检查！");
        }
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setConfirmListener(this);
        }

        if (!confirmDialog.isShowing())
            confirmDialog.show();

        // The message is set after show on every call, so it is refreshed even when the dialog is
        // reused.
        confirmDialog.setConfirmMsg(Helper.getStr(R.string.pay_business_confirm_info));
    }

    private void hideConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    private void pay() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        // Hidden again in onFinish, after both success and error.
        showLoadingDialog();
        NetHelper.transferAccounts(2, id, vu.getMoney()).execute(new BeanCallback<TransferAccountsBean>(TransferAccountsBean.class) {
            @Override
            protected void onSuccess(TransferAccountsBean bean, Response<TransferAccountsBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // Finishing first removes this screen from the stack before the payment screen
                    // opens.
                    finish();
                    // 跳转到支付界面
                    PayOrderInfo payOrderInfo = bean.getData();
                    // The server result is tagged as a business payment and non-group before it is
                    // passed on; PayActivity needs its pay code in order to proceed.
                    payOrderInfo.setOrderType(OrderInfo.T_PAY_BUSINESS);
                    payOrderInfo.setGroup(false);

                    Intent intent = new Intent(PayBusinessActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.PAY_ORDER_INFO, payOrderInfo);
                    startActivity(intent);
                }
            }

            @Override
            protected void onError(TransferAccountsBean bean, Response<TransferAccountsBean> response) {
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

    @Override
    protected Activity getActivity() {
        return this;
    }
}
