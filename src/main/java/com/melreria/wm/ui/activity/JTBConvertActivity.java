/*
 * Lets the user convert JTB. On every resume it refetches the user info, which is stored via
 * Helper.refreshUserInfo and then shown through vu.refreshBalance. It also fetches the JTB details
 * from NetHelper.jtbInit and passes them to vu.setData. Tapping confirm sends the amount from
 * vu.getMoney to NetHelper.jtbConvert while a loading dialog is shown. On success it shows a toast
 * and finishes the activity.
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
import com.melreria.wm.mode.bean.JTBBean;
import com.melreria.wm.mode.bean.UserInfoBean;
import com.melreria.wm.ui.vu.JTBConvertVu;
import com.umeng.analytics.MobclickAgent;

public class JTBConvertActivity extends BasePresenterActivity<JTBConvertVu> {
    @Override
    protected Class<JTBConvertVu> getVuClass() {
        return JTBConvertVu.class;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, so the balance and the JTB data are reloaded each time the screen
        // comes back to the foreground.
        getData();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.confirmConvert://确认转换
                convertJTB();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        getUserInfo();
        // The two requests are independent and may complete in either order.
        getJTBInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        NetHelper.getUserInfo().execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                Helper.refreshUserInfo(bean.getData());
                if (vu != null) {
                    vu.refreshBalance();
                }
            }
        });
    }

    /**
     * 获取趣吉贝信息
     */
    private void getJTBInfo() {
        NetHelper.jtbInit().execute(new BeanCallback<JTBBean>(JTBBean.class) {
            @Override
            protected void onSuccess(JTBBean bean, Response<JTBBean> response) {
                // Skips the update if the activity finished or was destroyed while the request was
                // in flight.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    vu.setData(bean.getData());
                }
            }

            @Override
            protected void onError(JTBBean bean, Response<JTBBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * 趣吉贝兑换
     */
    private void convertJTB() {
        // The offline check comes before showLoadingDialog, so an early return leaves no dialog
        // behind to hide.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // The amount is read from vu.getMoney() as it stands when the request starts.
        NetHelper.jtbConvert(vu.getMoney()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // The toast and finish happen only while the activity is alive; if it was
                    // already destroyed, neither runs.
                    showToast(Helper.getStr(R.string.convert_jtb_suc));
                    finish();
                }
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the loading dialog is hidden in
                // either case.
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }
}
