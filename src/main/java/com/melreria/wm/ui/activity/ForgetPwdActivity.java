/*
 * Resets a forgotten password by phone verification code. Requesting a code checks a flag that is
 * cleared while a 60-second countdown runs, then the phone number and network. The countdown
 * starts only after the server accepts the request; it updates the button each second and allows a
 * new request when it ends. Confirming validates the input and sends the phone, code and the MD5
 * hex digest of the new password, then closes the screen and opens login on success. Destroying
 * the view cancels any running timer.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.melreria.wm.ui.vu.ForgetPwdVu;
import com.umeng.analytics.MobclickAgent;

/**
 * @description: 功能：忘记密码
 */
public class ForgetPwdActivity extends BasePresenterActivity<ForgetPwdVu> {
    // 倒数计时器
    private CountDownTimer timer;
    /**
     * False while the countdown runs; getSmCode returns at once when it is false.
     */
    private boolean canGetSmCode = true;

    @Override
    protected Class<ForgetPwdVu> getVuClass() {
        return ForgetPwdVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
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
    public void onClick(View v) {
        //防抖
        setEnable(v);
        switch (v.getId()) {
            case R.id.confirm:
                // 找回密码
                findBackPwd();
                break;
            case R.id.getVerifyCode:
                // 获取验证码
                getSmCode();
                break;
        }
    }

    /**
     * 计时
     */
    private void countDown() {
        // 重复发送倒计时
        if (timer != null) return;
        // 短信不可用
        canGetSmCode = false;
        // 60,000 ms in total with 1,000 ms ticks; each tick shows whole seconds by integer
        // division, e.g. 59,500 ms left shows 59.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can fire after the screen has closed, so the view is only touched while it
                // is alive.
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                vu.setCountDown((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                vu.setGetVerifyCodeText(getString(R.string.get_verify_code));
                // Cancelling also sets timer to null, which lets the next countdown create a fresh
                // timer.
                cancelCountDown();
                //短信可用
                canGetSmCode = true;
            }
        };
        timer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 获取验证码
     */
    private void getSmCode() {
        // 不可用
        if (!canGetSmCode) {
            return;
        }
        // 手机号是否合法
        if (!vu.phoneValid()) {
            return;
        }
        // 判断网络
        if (!NetworkUtils.isConnected()) {
            ForgetPwdActivity.this.showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // 显示加载框
        showLoadingDialog();
        NetHelper.getVerifyCode(vu.getPhone()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // The countdown starts only on success, so a failed request leaves the code button
                // usable.
                countDown();
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                // 请求错误提示
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // 隐藏加载框
                hideLoadingDialog();
            }
        });
    }

    /**
     * 找回密码
     */
    private void findBackPwd() {
        // 输入是否合法
        if (!vu.inputValid()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // Only the MD5 hex digest of the new password is sent, not the typed text.
        NetHelper.findBackPwd(vu.getPhone(), vu.getVerifyCode(), EncryptUtils.encryptMD5ToString(vu.getPwd())).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // 请求成功
                showToast(Helper.getStr(R.string.find_back_pwd_suc_desc));
                finish();
                // 跳转至登陆界面
                startActivity(new Intent(ForgetPwdActivity.this, LoginActivity.class));
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                // 请求错误提示
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // 隐藏加载框
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Cancelling here stops ticks from arriving once the view is gone.
        cancelCountDown();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
