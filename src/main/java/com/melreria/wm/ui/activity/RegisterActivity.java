/*
 * Runs a registration screen in two modes, chosen by whether a third-party source id arrives in
 * the launching intent. Without it, the register button calls register(), which sends phone, SMS
 * code and the MD5 of the password, then shows a success dialog. With it, the button calls
 * quickRegister(), which also sends the third-party type and id, saves the returned user info and
 * jumps to the home screen. Requesting an SMS code starts a single 60-second countdown, and
 * canGetSmCode blocks new requests until it ends. Each request shows a loading dialog, and every
 * callback's onFinish hides it again.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.melreria.wm.mode.bean.UserInfoBean;
import com.melreria.wm.ui.dialog.RegisterSucDialog;
import com.melreria.wm.ui.vu.RegisterVu;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BasePresenterActivity<RegisterVu> {

    /**
     * Intent extra keys read by init(); a non-empty THIRD_SOURCE_ID value puts the view into bind
     * mode and routes the register button to quickRegister().
     */
    public static final String THIRD_LOGIN_TYPE = "thirdLoginType";
    public static final String THIRD_SOURCE_ID = "thirdSourceId";

    // 是否可以获取短信验证码
    private boolean canGetSmCode = true;
    // 倒计时计时器
    private CountDownTimer timer;
    // 三方登录类型
    private int thirdLoginType;
    // 三方登录后唯一标识符
    private String thirdSourceId;

    /**
     * Created lazily on the first successful registration, then reused; onDestroyVu dismisses it
     * if it is still showing.
     */
    private RegisterSucDialog registerSucDialog;


    @Override
    protected Class<RegisterVu> getVuClass() {
        return RegisterVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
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
        // Cancels the countdown and closes the dialog when the view is torn down, so no timer
        // keeps running and no dialog window outlives the screen.
        cancelCountDown();
        hideRegisterSucDialog();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        setEnable(view);
        switch (view.getId()) {
            case R.id.getVerifyCode:// 获取验证码
                getSmCode();
                break;
            case R.id.register:// 注册
                // An empty or null thirdSourceId means plain registration; any other value means
                // the user is binding a third-party login.
                if (TextUtils.isEmpty(thirdSourceId)) {
                    register();
                } else {
                    quickRegister();
                }
                break;
            case R.id.login:// 去登录
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    private void init() {
        if (getIntent() != null) {
            // A missing type extra defaults to 0, and that value is then sent as-is by
            // quickRegister().
            thirdLoginType = getIntent().getIntExtra(THIRD_LOGIN_TYPE, 0);
            thirdSourceId = getIntent().getStringExtra(THIRD_SOURCE_ID);
        }
        // The view switches its layout for third-party binding only when a source id was actually
        // passed.
        vu.setBind(!TextUtils.isEmpty(thirdSourceId));
    }

    private void showRegisterSucDialog() {
        if (registerSucDialog == null) {
            registerSucDialog = new RegisterSucDialog(this);
        }
        if (!registerSucDialog.isShowing()) {
            registerSucDialog.show();
        }
        // The phone is set after show() on every call, so a reused dialog always shows the number
        // currently typed in.
        registerSucDialog.setPhone(vu.getPhone());
    }

    private void hideRegisterSucDialog() {
        if (registerSucDialog != null && registerSucDialog.isShowing()) {
            registerSucDialog.dismiss();
        }
    }

    /**
     * 开始计时
     */
    private void countDown() {
        // Only one timer may exist at a time, so a second call while a countdown runs does
        // nothing.
        if (timer != null) return;
        canGetSmCode = false;
        // Counts down 60000 ms in 1000 ms ticks. Integer division truncates, so a tick with
        // millisUntilFinished of 59999 shows 59.
        timer = new CountDownTimer(
                60000L,
                1000L
        ) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Tick callbacks can arrive after the activity has started finishing, so the view
                // is touched only while it is still alive.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    vu.setCountDown((int) (millisUntilFinished / 1000L));
                }
            }

            @Override
            public void onFinish() {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    vu.setGetVerifyCodeText(getString(R.string.get_verify_code));
                    // Nulling the timer through cancelCountDown lets the next countDown() create a
                    // fresh one. Setting canGetSmCode back to true re-enables getSmCode().
                    cancelCountDown();
                    canGetSmCode = true;
                }
            }
        };
        timer.start();
    }

    /**
     * 结束计时
     */
    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSmCode() {
        // Returns without any request while a countdown is running or the view rejects the phone
        // number.
        if (!canGetSmCode || !vu.phoneValid()) return;
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.getVerifyCode(vu.getPhone())
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        if (!isFinishing() && !isDestroyed() && vu != null) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed request can be retried at once.
                            countDown();
                        }
                    }

                    @Override
                    protected void onError(BaseBean bean, Response<BaseBean> response) {
                        super.onError(bean, response);
                        // The toast shows the message that NetHelper extracts from the response
                        // bean.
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
     * 注册
     */
    private void register() {
        if (!vu.inputValid()) return;
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // The password is never sent as typed; only its MD5 hex string goes to the server.
        NetHelper.register(vu.getPhone(), vu.getVerifyCode(), EncryptUtils.encryptMD5ToString(vu.getPwd()))
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        if (!isFinishing() && !isDestroyed() && vu != null) {
                            showRegisterSucDialog();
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

    /**
     * 快速注册
     */
    private void quickRegister() {
        if (!vu.inputValid()) return;
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.quickRegister(
                thirdLoginType, thirdSourceId, vu.getPhone(), vu.getVerifyCode(), EncryptUtils.encryptMD5ToString(vu.getPwd())
        ).execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // Stores the returned user data first, then closes registration and opens
                    // HomeActivity, so going back does not return here.
                    Helper.refreshUserInfo(bean.getData());
                    finish();
                    startActivity(new Intent(RegisterActivity.this, HomeActivity.class));
                }
            }

            @Override
            protected void onError(UserInfoBean bean, Response<UserInfoBean> response) {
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

}
