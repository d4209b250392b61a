/*
 * Screen that changes the login password in two steps: ask for an SMS code, then submit that code
 * with the new password. onClick sends each button to getSmCode, modifyPwd or one of the two
 * visibility toggles. A successful code request starts a 60-second countdown, and while it runs,
 * canGetSmCode and the timer field stop a second request. modifyPwd sends the stored phone, the
 * typed code and an MD5 hex of the new password, and shows a success dialog when the call
 * succeeds. onDestroyVu cancels the timer and closes the dialog, so neither outlives the screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.dialog.ModifySucDialog;
import com.melreria.wm.ui.vu.ModifyLoginPwdVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改登录密码
 */
public class ModifyLoginPwdActivity extends BasePresenterActivity<ModifyLoginPwdVu> {
    /**
     * Holds the running countdown, or null when there is none. countDown builds a timer only while
     * this is null, and cancelCountDown sets it back to null, so at most one timer exists at a
     * time.
     */
    private CountDownTimer timer;
    /**
     * Turns false when a countdown starts and true again when it finishes. While it is false,
     * getSmCode returns at once, so repeated taps send no extra requests.
     */
    private boolean canGetSmCode = true;

    /**
     * Visibility of the new-password and confirm fields. Both start hidden, and each toggle click
     * flips one and passes it to the view.
     */
    private boolean showPwd = false;
    private boolean showConfirmPwd = false;

    /**
     * Created on the first successful change and reused after that.
     */
    private ModifySucDialog modifySucDialog;

    @Override
    protected Class<ModifyLoginPwdVu> getVuClass() {
        return ModifyLoginPwdVu.class;
    }

    @Override
    protected void afterResume() {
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
        cancelCountDown();
        hideModifySucDialog();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.getVerifyCode:
                getSmCode();
                break;
            case R.id.confirm:
                modifyPwd();
                break;
            case R.id.toggleNewPwd:
                showPwd = !showPwd;
                vu.showPwd(showPwd);
                break;
            case R.id.toggleConfirmPwd:
                showConfirmPwd = !showConfirmPwd;
                vu.showConfirmPwd(showConfirmPwd);
                break;
        }
    }

    private void showModifySucDialog() {
        if (modifySucDialog == null) {
            modifySucDialog = new ModifySucDialog(this);
        }
        // The isShowing check keeps a repeated success from calling show twice on the same dialog.
        if (!modifySucDialog.isShowing()) {
            modifySucDialog.show();
        }
    }

    private void hideModifySucDialog() {
        if (modifySucDialog != null && modifySucDialog.isShowing()) {
            modifySucDialog.dismiss();
        }
    }

    private void countDown() {
        if (timer != null) {
            return;
        }
        canGetSmCode = false;
        // Runs 60,000 ms with a tick every 1,000 ms. onTick gets the remaining milliseconds, and
        // integer division turns, for example, 45,300 into 45 seconds for the label.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive while the activity is finishing, so the view is only
                // touched while the screen is alive.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    vu.setCountDown((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    vu.resetGetVerifyCodeText();
                    // Clearing the field here lets the next countDown call build a new timer;
                    // otherwise its null check would return early every time.
                    cancelCountDown();
                    canGetSmCode = true;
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

    /**
     * 获取手机验证码
     */
    private void getSmCode() {
        if (!canGetSmCode) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
        } else {
            showLoadingDialog();
            NetHelper.getSmCode()
                    .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                        @Override
                        protected void onSuccess(BaseBean baseBean, Response<BaseBean> response) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the button usable right away.
                            if (!isFinishing() && !isDestroyed() && vu != null) {
                                vu.setInfo(getString(R.string.send_sm_code_to_bind_phone));
                                countDown();
                            }
                        }

                        @Override
                        protected void onError(BaseBean baseBean, Response<BaseBean> response) {
                            super.onError(baseBean, response);
                            showToast(NetHelper.getMsg(baseBean));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs after both success and error, so this one call closes
                            // the loading dialog on either path.
                            hideLoadingDialog();
                        }
                    });
        }
    }

    /**
     * 修改密码
     */
    private void modifyPwd() {
        // The view decides whether the input is valid; when it says no, no dialog opens and
        // nothing is sent.
        if (!vu.inputValid()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
        } else {
            showLoadingDialog();
            // The phone number comes from Helper, not from the form. EncryptUtils turns the typed
            // password into an MD5 hex string, so the request carries that digest rather than the
            // text itself.
            NetHelper.findBackPwd(Helper.getPhone(), vu.getVerifyCode(), EncryptUtils.encryptMD5ToString(vu.getPwd()))
                    .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                        @Override
                        protected void onSuccess(BaseBean baseBean, Response<BaseBean> response) {
                            if (!isFinishing() && !isDestroyed() && vu != null) {
                                showModifySucDialog();
                            }
                        }

                        @Override
                        protected void onError(BaseBean baseBean, Response<BaseBean> response) {
                            super.onError(baseBean, response);
                            showToast(NetHelper.getMsg(baseBean));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            hideLoadingDialog();
                        }
                    });
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
