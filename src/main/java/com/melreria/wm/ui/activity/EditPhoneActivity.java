/*
 * Lets the user edit a phone number handed in by the caller and returns it. init puts the PHONE
 * extra into the view. Tapping confirm validates the input, returns the edited number under the
 * same PHONE key with RESULT_OK, and closes the screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.vu.EditPhoneVu;
import com.umeng.analytics.MobclickAgent;

public class EditPhoneActivity extends BasePresenterActivity<EditPhoneVu> {
    /**
     * The same key carries the incoming number and the returned one, so the caller reads the
     * result with the key it sent.
     */
    public static final String PHONE = "phone";
    private String phone;

    @Override
    protected Class<EditPhoneVu> getVuClass() {
        return EditPhoneVu.class;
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
    public void onClick(View v) {
        setEnable(v);
        if (v.getId() == R.id.confirm) {
            setResult();
        }
    }

    private void init() {
        if (getIntent() != null) {
            phone = getIntent().getStringExtra(PHONE);
        }

        vu.setPhone(phone);
    }

    private void setResult() {
        // Invalid input keeps the screen open and sets no result.
        if (!vu.checkInput()) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(PHONE, vu.getPhone());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
