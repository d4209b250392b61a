/*
 * Bank card verification screen. It reads the card number from the launching intent and logs an
 * error when the number is missing or empty. Clicks only pass through setEnable.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.vu.VerifyBankCardVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 验证银行卡
 */
public class VerifyBankCardActivity extends BasePresenterActivity<VerifyBankCardVu> {
    public static final String CARD_NO = "carNo";

    /**
     * Stays null when the activity has no intent or no extra under CARD_NO. Nothing in this class
     * reads it after init.
     */
    private String carNo;

    @Override
    protected Class<VerifyBankCardVu> getVuClass() {
        return VerifyBankCardVu.class;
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
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void init() {
        if (null != getIntent()) {
            carNo = getIntent().getStringExtra(CARD_NO);
        }
        if (TextUtils.isEmpty(carNo)) {
            LogUtils.e("银行卡号为空，请检查！");
        }

    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
