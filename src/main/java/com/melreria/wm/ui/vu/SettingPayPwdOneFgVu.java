/*
 * First step of setting a payment password: it shows the user's bound mobile number, takes an SMS
 * verification code, and drives the get-code button's label during a countdown. The host passes
 * one click listener for both the get-code and verify buttons, and checks input with
 * checkInputInfo before verifying. unBind releases the view bindings.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;

public class SettingPayPwdOneFgVu implements Vu {
    public View view;
    @BindView(R.id.info) TextView info;
    @BindView(R.id.verifyCodeDesc) TextView verifyCodeDesc;
    @BindView(R.id.verifyCode) EditText verifyCode;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.getVerifyCode) TextView getVerifyCode;
    @BindView(R.id.verify) TextView verify;

    private Context context;
    private Unbinder unbinder;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.fragment_setting_pay_pwd_one, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Setting the listeners also fills the info line, so this must follow inflateLayout.
        getVerifyCode.setOnClickListener(listener);
        verify.setOnClickListener(listener);
        setInfo(Helper.getStr(R.string.bind_phone));
    }

    /**
     * str is a format pattern given the mobile number as its one argument; with no user info the
     * line keeps its laid-out text.
     */
    public void setInfo(String str) {
        UserInfo user = Helper.getUserInfo();
        if(user == null){
            return;
        }
        info.setText(String.format(str, user.getMobile()));
    }

    public String getVerifyCode() {
        return TextUtils.isEmpty(verifyCode.getText()) ? "" : verifyCode.getText().toString();
    }

    /**
     * Greys the button and shows the seconds left, e.g. 60 is placed into the get_after_seconds
     * pattern; resetGetVerifyCodeText restores the green label afterwards.
     */
    public void setCountDown(int countDown) {
        getVerifyCode.setTextColor(Helper.getColor(R.color.hint_font_color));
        setGetVerifyCodeText(String.format(Helper.getStr(R.string.get_after_seconds), countDown));
    }

    public void resetGetVerifyCodeText() {
        getVerifyCode.setTextColor(Helper.getColor(R.color.green_color));
        setGetVerifyCodeText(Helper.getStr(R.string.get_verify_code));
    }

    private void setGetVerifyCodeText(String str) {
        getVerifyCode.setText(str);
    }

    public boolean checkInputInfo() {
        // Only emptiness is checked: any non-empty code passes, otherwise a toast asks for one and
        // false is returned.
        if(TextUtils.isEmpty(getVerifyCode())){
            Helper.showToast(R.string.please_input_sm_code);
            return false;
        }
        return true;
    }

    public void unBind() {
        // Does nothing if inflateLayout never ran.
        if(unbinder != null){
            unbinder.unbind();
        }
    }
}
