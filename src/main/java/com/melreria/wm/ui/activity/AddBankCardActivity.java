/*
 * Collects bank card details through its view and sends them to the server when the confirm button
 * is clicked. The flow is: validate the input, check the connection, show a loading dialog, and
 * send the name, bank name, card number, address, opening bank and default flag. The screen then
 * closes on success or shows the server's message otherwise.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.vu.AddBankCardVu;
import com.umeng.analytics.MobclickAgent;

// 添加银行卡
public class AddBankCardActivity extends BasePresenterActivity<AddBankCardVu> {
    @Override
    protected Class<AddBankCardVu> getVuClass() {
        return AddBankCardVu.class;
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
        // Only the confirm button sends a request; any other click just goes through setEnable.
        switch (v.getId()) {
            case R.id.confirm:
                addBankCard();
                break;
        }
    }

    private void addBankCard() {
        // Input is checked before the connection, so a bad form is reported even offline. Both
        // checks run before showLoadingDialog, so an early return never leaves a dialog showing.
        if (!vu.checkInput()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.addBankCard(vu.getName(), vu.getBankName(), vu.getBankCardNo(), vu.getAddress(), vu.getOpenBank(), vu.isDefault()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                // A successful HTTP response can still carry a failed result, so suc() decides;
                // finish() closes the screen only when the card was actually added.
                if (bean != null && bean.suc()) {
                    showToast(Helper.getStr(R.string.add_bank_card_suc));
                    finish();
                } else {
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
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
