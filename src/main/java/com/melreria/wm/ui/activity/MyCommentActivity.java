/*
 * Screen for the user's own comments. Once the view is bound, init hands it the support
 * FragmentManager. The activity itself adds only MobclickAgent resume and pause reporting.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.ui.vu.MyCommentVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的评价
 */
public class MyCommentActivity extends BasePresenterFgAppCompatActivity<MyCommentVu> {

    @Override
    protected Class<MyCommentVu> getVuClass() {
        return MyCommentVu.class;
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
        // Called from onBindVu after super, so vu is already set when the manager is passed in.
        vu.initWidget(getSupportFragmentManager());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
