/*
 * Shows one bank card passed in through the launching intent and lets the user make it the default
 * card or delete it. init reads the card, fills the view and wires the default switch. Switch
 * changes go to setDefBankCard and the delete click goes to delBankCard, and each sends one
 * request with a loading dialog around it. defChecked holds the last confirmed default state and
 * is shared between the switch listener and the request callbacks, so a failed request can put the
 * switch back without sending another request.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BankCardInfo;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.vu.BankCardInfoVu;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

public class BankCardInfoActivity extends BasePresenterActivity<BankCardInfoVu> {
    /** 银行卡信息 */
    public static final String BANK_CARD_INFO = "bankCardInfo";

    private BankCardInfo info;
    /** Whether the card is known to be the default card */
    private boolean defChecked;

    @Override
    protected Class<BankCardInfoVu> getVuClass() {
        return BankCardInfoVu.class;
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
        switch (v.getId()) {
            case R.id.del:
                delBankCard();
                break;
        }
    }

    private void init() {
        if(getIntent() != null) {
            info = getIntent().getParcelableExtra(BANK_CARD_INFO);
        }

        if(info == null) {
            LogUtils.e("银行卡信息为空！");
            return;
        }
        vu.setInfo(info);
        // The switch state set by setInfo is taken as confirmed, so later switch events can be
        // compared against it.
        defChecked = vu.getSetDefaultSwitch().isChecked();

        // Sends the set-default request only when the switch is turned on; turning it off cannot
        // unset the default, so the switch is turned back on.
        vu.getSetDefaultSwitch().setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Drops events that match the confirmed state, including the ones fired by
                // revertDefSwitch and by the setChecked(true) below, so these programmatic changes
                // start no request. Example: confirmed is false and the request fails;
                // revertDefSwitch sets false, the listener sees false == false and returns.
                if(isChecked == defChecked) return;
                if(!isChecked) {
                    view.setChecked(true);
                    return;
                }
                setDefBankCard();
            }
        });
    }

    /**
     * Puts the switch back to the last confirmed state after a failed request; the vu check covers
     * callbacks that arrive after the view is gone.
     */
    private void revertDefSwitch() {
        if(vu == null) return;
        vu.getSetDefaultSwitch().setChecked(defChecked);
    }

    private void setDefBankCard() {
        if(info == null) return;
        if(!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return ;
        }
        showLoadingDialog();
        NetHelper.setDefBankCard(info.getId()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                if(result != null && result.suc()) {
                    // Recorded before the lifecycle check, so the confirmed state stays correct
                    // even when the screen is closing and no toast is shown.
                    defChecked = true;
                    if(isFinishing() || isDestroyed() || vu == null) return;
                    showToast(Helper.getStr(R.string.set_def_bank_card_suc));
                } else {
                    // The server refused the change, so its message is shown and the switch flip
                    // is undone.
                    showToast(NetHelper.getMsg(result));
                    revertDefSwitch();
                }
            }

            @Override
            protected void onError(BaseBean result, Response<BaseBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
                revertDefSwitch();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the dialog is hidden in either case.
                hideLoadingDialog();
            }
        });
    }

    private void delBankCard() {
        if(info == null) return;
        if(!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return ;
        }
        showLoadingDialog();
        NetHelper.delBankCard(info.getId()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                if(result != null && result.suc()) {
                    if(isFinishing() || isDestroyed() || vu == null) return;
                    showToast(Helper.getStr(R.string.del_bank_card_suc));
                    // The screen closes only after the server confirms the deletion; on a refusal
                    // or an error it stays open and shows the message.
                    finish();
                } else {
                    showToast(NetHelper.getMsg(result));
                }
            }

            @Override
            protected void onError(BaseBean result, Response<BaseBean> response) {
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

    @Override
    protected Activity getActivity() {
        return this;
    }

}
