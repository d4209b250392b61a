/*
 * Runs a money transfer. The confirm button first asks the view to validate its input and then
 * shows a reusable confirmation dialog. The dialog's callback sends the transfer, using the type
 * from the launching intent and the account and amount read from the view. A loading dialog covers
 * the request, and a successful response closes the activity. Errors are shown as a toast with the
 * server message.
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
import com.melreria.wm.listener.ConfirmListener;
import com.melreria.wm.mode.bean.TransferAccountsBean;
import com.melreria.wm.ui.dialog.ConfirmDialog;
import com.melreria.wm.ui.vu.TransferAccountsVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 转账
 */
public class TransferAccountsActivity extends BasePresenterActivity<TransferAccountsVu> implements ConfirmListener {
    /**
     * Intent extra key for the transfer type. init reads it and falls back to 1 when the extra is
     * absent.
     */
    public static final String TYPE = "type";

    private int type;

    /**
     * Created lazily on first use and kept for later clicks. This activity is its listener, and
     * onDestroyVu dismisses it if it is still showing.
     */
    private ConfirmDialog confirmDialog;


    @Override
    protected Class<TransferAccountsVu> getVuClass() {
        return TransferAccountsVu.class;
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
            case R.id.confirm:
                if (!vu.checkValid()) {
                    break;
                }
                showConfirmDialog();
                break;
        }
    }

    @Override
    public void confirm(View view, boolean confirm) {
        if (!confirm) {
            transferAccount();
        }
    }

    private void init() {
        if (null != getIntent()) {
            type = getIntent().getIntExtra(TYPE, 1);
        }
    }

    private void showConfirmDialog() {
        if (null == confirmDialog) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setConfirmListener(this);
        }
        // Showing is skipped when the dialog is already visible, but the message is set every
        // time, so repeated clicks reuse one dialog.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setConfirmMsg(Helper.getStr(R.string.transfer_account_confirm_info));

    }

    private void hideConfirmDialog() {
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    private void transferAccount() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.transferAccounts(type, vu.getAccount(),vu.getMoney()).execute(new BeanCallback<TransferAccountsBean>(TransferAccountsBean.class) {
            @Override
            protected void onSuccess(TransferAccountsBean commonBean, Response<TransferAccountsBean> response) {
                if (isFinishing() || isDestroyed() || null == vu) {
                    return;
                }
                finish();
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
