/*
 * Lets the user enter an amount and create a recharge order, then hands that order to PayActivity
 * for payment. The recharge type comes from the RECHARGE_TYPE intent extra and defaults to
 * T_NORMAL_RECHARGE; for T_JTB_RECHARGE the screen also fetches conversion info text to display.
 * Pressing the next-step button validates the input, checks the network, shows a loading dialog,
 * and sends the type and amount. The dialog is hidden when the request completes.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.JTBBean;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.mode.bean.RechargeBean;
import com.melreria.wm.ui.vu.RechargeBalanceVu;
import com.umeng.analytics.MobclickAgent;

public class RechargeBalanceActivity extends BasePresenterActivity<RechargeBalanceVu> {
    /**
     * Values for the RECHARGE_TYPE extra; when the order type is set, any value other than
     * T_JTB_RECHARGE is treated as a normal recharge.
     */
    public static final int T_NORMAL_RECHARGE = 0;
    public static final int T_JTB_RECHARGE = 1;
    public static final String RECHARGE_TYPE = "rechargeType";

    /**
     * Read once in init and reused both in the recharge request and to choose the order type.
     */
    private int rechargeType;

    @Override
    protected Class<RechargeBalanceVu> getVuClass() {
        return RechargeBalanceVu.class;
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
        setEnable(v);
        int id = v.getId();
        if (id == R.id.nextStep) {
            recharge();
        }
    }

    private void init() {
        if (getIntent() != null) {
            rechargeType = getIntent().getIntExtra(RECHARGE_TYPE, T_NORMAL_RECHARGE);
        }
        vu.setType(rechargeType);
        // Only the JTB type loads the extra conversion info.
        if (rechargeType == T_JTB_RECHARGE) {
            getJTBInfo();
        }
    }

    private void getJTBInfo() {
        NetHelper.jtbInit().execute(new BeanCallback<JTBBean>(JTBBean.class) {
            @Override
            protected void onSuccess(JTBBean bean, Response<JTBBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // Shows an empty string when the response carries no data.
                vu.setInfo(bean.getData() != null ? bean.getData().getConvertInfo() : "");
            }

            @Override
            protected void onError(JTBBean bean, Response<JTBBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    private void recharge() {
        // Validation runs before the network check, so invalid input is rejected even when offline
        // and no dialog appears.
        if (!vu.checkValid()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // Shown only after both checks pass, so each dialog shown here is paired with the
        // hideLoadingDialog call in onFinish.
        showLoadingDialog();
        NetHelper.recharge(rechargeType, vu.getMoney()).execute(new BeanCallback<RechargeBean>(RechargeBean.class) {
            @Override
            protected void onSuccess(RechargeBean bean, Response<RechargeBean> response) {
                // A response without order data opens nothing; the loading dialog still closes in
                // onFinish.
                if (isFinishing() || isDestroyed() || vu == null || bean.getData() == null) {
                    return;
                }
                PayOrderInfo payOrderInfo = bean.getData();
                // For example, rechargeType 1 maps to OrderInfo.T_JTB_RECHARGE, while 0 or any
                // other value maps to OrderInfo.T_RECHARGE.
                payOrderInfo.setOrderType(rechargeType == T_JTB_RECHARGE ? OrderInfo.T_JTB_RECHARGE : OrderInfo.T_RECHARGE);
                payOrderInfo.setGroup(false);
                Intent intent = new Intent(RechargeBalanceActivity.this, PayActivity.class);
                // Putting PayOrderInfo into the intent requires it to be Parcelable or
                // Serializable.
                intent.putExtra("payOrderInfo", payOrderInfo);
                startActivity(intent);
            }

            @Override
            protected void onError(RechargeBean bean, Response<RechargeBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the dialog opened in recharge once the request completes.
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
