/*
 * Hosts the discovery screen: once binding is done, its view sets up its widgets with this
 * activity's support fragment manager. Beyond that, it reports resume and pause to the analytics
 * agent.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.ui.vu.DiscoveryVu;
import com.umeng.analytics.MobclickAgent;

/**
 * @描述 发现页面
 */
public class DiscoveryActivity extends BasePresenterFgAppCompatActivity<DiscoveryVu> {

    @Override
    protected Class<DiscoveryVu> getVuClass() {
        return DiscoveryVu.class;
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
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        // Called after super.onBindVu, so the view is already bound when it receives the fragment
        // manager.
        vu.initWidget(getSupportFragmentManager());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
