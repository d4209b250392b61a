/*
 * Builds the password reset form: phone number, verification code and new password fields, plus a
 * get-code button and a confirm button. The host registers one click listener for both buttons,
 * then reads the trimmed-down inputs through the getters. It checks them with phoneValid or
 * inputValid, each of which shows a toast for the first problem it finds. setCountDown rewrites
 * the get-code button text while a resend countdown runs.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ForgetPwdVu implements Vu {


    private View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.icon_phone)
    ImageView iconPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phoneLayout)
    RelativeLayout phoneLayout;
    @BindView(R.id.icon_verify_code)
    ImageView iconVerifyCode;
    @BindView(R.id.verifyCode)
    EditText verifyCode;
    @BindView(R.id.getVerifyCode)
    TextView getVerifyCode;
    @BindView(R.id.verifyCodeLayout)
    RelativeLayout verifyCodeLayout;
    @BindView(R.id.icon_pwd)
    ImageView iconPwd;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwdLayout)
    RelativeLayout pwdLayout;
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.activity_forget_pwd, viewGroup, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
        // A single listener serves both buttons, so the host must tell them apart by the clicked
        // view.
        getVerifyCode.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
    }

    public String getPhone() {
        // Returns an empty string instead of null when the field is blank, so callers can call
        // length() safely.
        return TextUtils.isEmpty(phone.getText()) ? "" : phone.getText().toString();
    }

    public String getVerifyCode() {
        return TextUtils.isEmpty(verifyCode.getText()) ? "" : verifyCode.getText().toString();
    }

    /**
     * Formats the resend_info string with the remaining count, for example 59, and puts it on the
     * get-code button.
     */
    public void setCountDown(int countDown) {
        setGetVerifyCodeText(String.format(Helper.getStr(R.string.resend_info), countDown));
    }

    public void setGetVerifyCodeText(String text) {
        getVerifyCode.setText(text);
    }

    public String getPwd() {
        return TextUtils.isEmpty(pwd.getText()) ? "" : pwd.getText().toString();
    }

    /**
     * Checks presence before length so each failure gets its own toast; for example, "12345" is
     * not empty but has 5 characters, so it shows the correct-number toast and returns false.
     */
    public boolean phoneValid() {
        if (TextUtils.isEmpty(getPhone())) {
            Helper.showToast(R.string.input_phone_num);
            return false;
        } else if (getPhone().length() != 11) {
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }
        return true;
    }

    /**
     * Checks stop at the first failure in the order phone, code, password, so only one toast
     * appears at a time.
     */
    public boolean inputValid() {
        if (!phoneValid()) {
            return false;
        }
        if (TextUtils.isEmpty(getVerifyCode())) {
            Helper.showToast(R.string.hint_input_verify_code);
            return false;
        }
        if (TextUtils.isEmpty(getPwd())) {
            Helper.showToast(R.string.input_pwd);
            return false;
        }
        return true;
    }
}
