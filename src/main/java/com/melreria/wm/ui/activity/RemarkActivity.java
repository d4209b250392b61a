/*
 * Edits a single remark and returns it to the caller. init() takes the starting text from the
 * REMARK extra and shows it. A click on the remark view returns the edited text under the same key
 * with RESULT_OK and closes the screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.vu.RemarkVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 备注界面
 */
public class RemarkActivity extends BasePresenterActivity<RemarkVu> {

    /**
     * Serves as both the input extra key and the result extra key, so the caller reads the edited
     * text back under the name it sent.
     */
    public static final String REMARK = "remark";

    private String remark;

    @Override
    protected Class<RemarkVu> getVuClass() {
        return RemarkVu.class;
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        setEnable(view);
        switch (view.getId()) {
            case R.id.remark:
                setResult();
                break;
            default:
                break;
        }
    }

    private void init() {
        if (getIntent() != null) {
            remark = getIntent().getStringExtra(REMARK);
        }
        // If the extra is absent, remark stays null and the view receives null.
        vu.setRemark(remark);
    }

    /**
     * 设置结果数据
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra(REMARK, vu.getRemark());
        // The result is set before finish() so the caller's onActivityResult receives RESULT_OK
        // and the new text.
        setResult(RESULT_OK, intent);
        finish();
    }
}
