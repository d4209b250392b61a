/*
 * Runs the second step of setting a payment password. When the grid password view reports finished
 * input, the password is posted as SetPayPwdEvent on the default EventBus. Shortly after binding,
 * a tap on that view is simulated.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.mode.event.SetPayPwdEvent;
import com.melreria.wm.ui.vu.SettingPayPwdTwoFgVu;

import org.greenrobot.eventbus.EventBus;

public class SettingPayPwdTwoFragment extends BasePresenterV4Fragment<SettingPayPwdTwoFgVu> {


    @Override
    protected Class<SettingPayPwdTwoFgVu> getVuClass() {
        return SettingPayPwdTwoFgVu.class;
    }

    public static SettingPayPwdTwoFragment newInstance() {
        return new SettingPayPwdTwoFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    private void init() {
        vu.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Only finished input is posted; per-character changes are ignored.
                EventBus.getDefault().post(new SetPayPwdEvent(psw));
            }
        });

        // Delayed 100 ms after binding; the null checks cover a view destroyed within that window.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (vu != null && vu.getPsdView() != null) {
                    vu.getPsdView().performClick();
                }
            }
        }, 100);
    }
}
