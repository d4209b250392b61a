/*
 * Order screen whose view is set up with the support FragmentManager right after binding. When the
 * running activity receives a new intent, it posts a RefreshOrderEvent on the default EventBus
 * instead of building the view again, so subscribers there can reload.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.mode.event.RefreshOrderEvent;
import com.melreria.wm.ui.vu.MyOrderVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单
 */
public class MyOrderActivity extends BasePresenterFgAppCompatActivity<MyOrderVu> {

    @Override
    protected Class<MyOrderVu> getVuClass() {
        return MyOrderVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Posted on EventBus.getDefault(), and the new intent's extras are not read; only the fact
        // that the screen was reopened is passed on.
        EventBus.getDefault().post(new RefreshOrderEvent());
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
    }

    private void init() {
        vu.initWidget(getSupportFragmentManager());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
