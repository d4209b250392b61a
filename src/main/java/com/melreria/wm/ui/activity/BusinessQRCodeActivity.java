/*
 * Hosts the business QR code screen backed by BusinessQRCodeVu. Analytics session tracking runs
 * between resume and pause. A click on the save control asks the view to save the image; every
 * other click only goes through setEnable.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.vu.BusinessQRCodeVu;
import com.umeng.analytics.MobclickAgent;

public class BusinessQRCodeActivity extends BasePresenterActivity<BusinessQRCodeVu> {

    @Override
    protected void onBindVu() {
        super.onBindVu();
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

    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        setEnable(v);
        if (v.getId() == R.id.save) {
            vu.saveImg();
        }
    }

    @Override
    protected Class<BusinessQRCodeVu> getVuClass() {
        return BusinessQRCodeVu.class;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
