/*
 * Balance screen: when the view binds it fetches user info, stores it through Helper and has the
 * view refresh the balance. Row taps each open another screen. It listens on the event bus only
 * while resumed, registering in afterResume and unregistering in beforePause, so title bar clicks
 * reach operateClick only in that window.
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
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.BalanceVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * Balance overview. The balance opens its monthly detail, its rows open the recharge, withdraw,
 * JTB and rebate screens, and the title bar's operate button opens the balance records.
 */
public class BalanceActivity extends BasePresenterActivity<BalanceVu> {

    @Override
    protected Class<BalanceVu> getVuClass() {
        return BalanceVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        getUserInfo();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Paired with the unregister in beforePause, so the bus never holds this activity while it
        // is paused.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();

    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.balanceLayout:// 余额明细
                startActivity(new Intent(this, BalanceDetailActivity.class));
                break;
            case R.id.rechargeLayout:// 充值
                startActivity(new Intent(this, RechargeBalanceActivity.class));
                break;
            case R.id.withdrawLayout:// 提现
                startActivity(new Intent(this, WithdrawBalanceActivity.class));
                break;
            case R.id.jtbLayout:// 吉通币
                startActivity(new Intent(this, JTBActivity.class));
                break;
            case R.id.rebateLayout:// 返利
                startActivity(new Intent(this, RebateActivity.class));
                break;
        }
    }

    /**
     * 获取用户信息，刷新余额
     */
    private void getUserInfo() {
        NetHelper.getUserInfo().execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                // The data is stored before the refresh because refreshBalance takes no argument
                // and has to read the balance from what was stored.
                Helper.refreshUserInfo(bean.getData());
                if (vu != null) {
                    vu.refreshBalance();
                }
            }
        });
    }

    @Subscribe
    public void operateClick(TitleBarClickEvent event) {
        // Other title bar events arrive here too; only the operate button's id opens the records.
        if (event != null && event.getId() == R.id.operate && vu != null) {
            startActivity(new Intent(this, BalanceRecordsActivity.class));
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
