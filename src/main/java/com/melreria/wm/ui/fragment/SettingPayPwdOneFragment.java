/*
 * Runs the first step of setting a payment password. It requests an SMS verification code, and
 * once the entered code passes the view's check, hands it on by posting
 * Switch2SettingPayPwdTwoEvent to the default EventBus. A successful request starts a 60-second
 * countdown, and canGetSmCode and timer together block another request until the countdown ends or
 * the view is destroyed. The host is cast to SettingPayPwdActivity to show and hide its loading
 * dialog around the request.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.event.Switch2SettingPayPwdTwoEvent;
import com.melreria.wm.ui.activity.SettingPayPwdActivity;
import com.melreria.wm.ui.vu.SettingPayPwdOneFgVu;

import org.greenrobot.eventbus.EventBus;

public class SettingPayPwdOneFragment extends BasePresenterV4Fragment<SettingPayPwdOneFgVu> {
    private boolean canGetSmCode = true;//是否可以获取验证码
    private CountDownTimer timer;

    @Override
    protected Class<SettingPayPwdOneFgVu> getVuClass() {
        return SettingPayPwdOneFgVu.class;
    }

    public static SettingPayPwdOneFragment newInstance() {
        return new SettingPayPwdOneFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.getVerifyCode:
                getSmCode();
                break;
            case R.id.verify:
                // Nothing is posted unless the view's input check passes; the code itself is read
                // from the view.
                if (!vu.checkInputInfo()) return;
                EventBus.getDefault().post(new Switch2SettingPayPwdTwoEvent(vu.getVerifyCode()));
                break;
        }
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Stopping the timer keeps ticks away from a destroyed view, and resetting the flag lets
        // the next bound view request a code.
        cancelCountDown();
        canGetSmCode = true;
        vu.unBind();
    }

    //验证码倒计时
    private void countDown() {
//已在倒计时则不重新开始
        if (timer != null) return;
//设置不可点击
        canGetSmCode = false;
//开始计时
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }

                // The timer runs 60000 ms and ticks every 1000 ms, and the remaining time is
                // truncated to whole seconds: 42500 ms left shows 42.
                vu.setCountDown((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }

                vu.resetGetVerifyCodeText();
                //取消倒计时器
                cancelCountDown();
//设置可点击
                canGetSmCode = true;
            }
        };
        timer.start();
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            // Nulling the field lets countDown build a fresh timer later, because it returns early
            // while a timer is set.
            timer = null;
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSmCode() {
        // The flag is false from the moment the countdown starts until it finishes or the view is
        // destroyed.
        if (!canGetSmCode) return;

        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        if (getActivity() != null)
            ((SettingPayPwdActivity) getActivity()).showLoadingDialog();

        // The countdown starts only in onSuccess, so an error leaves the user free to request
        // again.
        NetHelper.getSmCode().execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }

                vu.setInfo(getString(R.string.send_sm_code_to_bind_phone));
                countDown();
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the dialog shown above is hidden either
                // way.
                if (getActivity() != null)
                    ((SettingPayPwdActivity) getActivity()).hideLoadingDialog();
            }
        });
    }
}
