/*
 * Shows the payment-success screen and sends the user onward. On bind, the screen registers itself
 * with the shared BaseApp instance. A click on goHome or scanOrder first asks BaseApp to finish,
 * then opens the home screen or the order list. Umeng analytics page tracking is paired across
 * resume and pause.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.vu.PaySucVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 支付成功
 */
public class PaySucActivity extends BasePresenterActivity<PaySucVu> {

    @Override
    protected Class<PaySucVu> getVuClass() {
        return PaySucVu.class;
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        // This runs for every click, including ids that neither case below matches, so BaseApp's
        // finish happens even when no new screen starts.
        BaseApp.getInstance().finish();
        switch (v.getId()) {
            case R.id.goHome:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.scanOrder:
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
        }
    }

    private void init() {
        BaseApp.getInstance().put(this);
    }
}
