/*
 * Shows the JTB screen. Each time it resumes, it refetches the user info, stores it through
 * Helper.refreshUserInfo and calls vu.refreshBalance, so after the purchase, conversion or sale
 * screen closes, the screen shows the new figures. Clicks open the recharge, conversion, transfer
 * or description screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfoBean;
import com.melreria.wm.ui.vu.JTBVu;
import com.umeng.analytics.MobclickAgent;

public class JTBActivity extends BasePresenterActivity<JTBVu> {
    @Override
    protected Class<JTBVu> getVuClass() {
        return JTBVu.class;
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
        // Fetching on every resume, not once at bind, is what brings the balance up to date after
        // a child screen closes.
        getUserInfo();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.buyLayout://购买趣吉贝
                intent = new Intent(this, RechargeBalanceActivity.class);
                // The recharge screen is started with the JTB recharge constant under the key
                // rechargeType; the key must match what that screen reads.
                intent.putExtra("rechargeType", RechargeBalanceActivity.T_JTB_RECHARGE);
                startActivity(intent);
                break;
            case R.id.convertBalanceLayout://转换余额
                startActivity(new Intent(this, JTBConvertActivity.class));
                break;
            case R.id.soldLayout://卖出
                intent = new Intent(this, TransferAccountsActivity.class);
                // The sell case reuses TransferAccountsActivity with type 3; the key and value
                // must match what that screen reads.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.jtbDesc://描述
                startActivity(new Intent(this, JTBDescActivity.class));
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        NetHelper.getUserInfo().execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                // Only success is handled here. Errors go to BeanCallback's own onError, and the
                // balance shown stays as it was.
                Helper.refreshUserInfo(bean.getData());
                if (vu != null) {
                    vu.refreshBalance();
                }
            }
        });
    }
}
