/*
 * Backs a form for setting a new login password. It shows the user's bound mobile number in a
 * prompt, takes a verification code and the new password twice, and lets the caller toggle each
 * password field between hidden and visible. No timer lives here: setCountDown and
 * resetGetVerifyCodeText only change the code button's text and color, so the caller has to call
 * them on each tick and when the countdown ends. inputValid checks the entries in a fixed order
 * and toasts the first problem, before the caller uses getVerifyCode and getPwd.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ModifyLoginPwdVu implements Vu {
    private View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.getVerifyCode)
    TextView getVerifyCode;
    @BindView(R.id.verifyCode)
    EditText verifyCode;
    @BindView(R.id.verifyCodeDesc)
    TextView verifyCodeDesc;
    @BindView(R.id.toggleNewPwd)
    ImageView toggleNewPwd;
    @BindView(R.id.newPwd)
    EditText newPwd;
    @BindView(R.id.newPwdDesc)
    TextView newPwdDesc;
    @BindView(R.id.toggleConfirmPwd)
    ImageView toggleConfirmPwd;
    @BindView(R.id.confirmPwd)
    EditText confirmPwd;
    @BindView(R.id.confirmPwdDesc)
    TextView confirmPwdDesc;
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_modify_login_pwd, container, false);
        ButterKnife.bind(this, view);

        // This runs after binding because setInfo writes into the bound info view.
        setInfo(Helper.getStr(R.string.bind_phone));
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        getVerifyCode.setOnClickListener(listener);
        toggleNewPwd.setOnClickListener(listener);
        toggleConfirmPwd.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
    }

    /**
     * desc is used as a format pattern with the mobile number as its one argument. With no stored
     * user the method returns early and info keeps its layout text.
     */
    public void setInfo(String desc) {
        UserInfo user = Helper.getUserInfo();
        if (user == null) {
            return;
        }

        info.setText(String.format(desc, user.getMobile()));
    }

    /**
     * isShow true reveals the text and switches the icon to icon_pwd_hide, so the icon always
     * offers the opposite action.
     */
    public void showPwd(boolean isShow) {
        showPwd(newPwd, isShow);

        toggleNewPwd.setImageResource(isShow ? R.drawable.icon_pwd_hide : R.drawable.icon_pwd_show);
    }

    public void showConfirmPwd(boolean isShow) {
        showPwd(confirmPwd, isShow);

        toggleConfirmPwd.setImageResource(isShow ? R.drawable.icon_pwd_hide : R.drawable.icon_pwd_show);
    }

    /**
     * Shared by both toggles. After the transformation is switched, the cursor is moved to the end
     * of any existing text; an empty field is skipped, and a null editor is ignored.
     */
    private void showPwd(EditText editText, boolean isShow) {
        if (editText == null) {
            return;
        }

        if (isShow) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelection(editText.getText().length());
        }
    }

    public String getVerifyCode() {
        return TextUtils.isEmpty(verifyCode.getText()) ? "" : verifyCode.getText().toString();
    }

    /**
     * Example: with seconds = 30, the value 30 is the single argument to the get_after_seconds
     * pattern, and the label turns to the hint color.
     */
    public void setCountDown(int seconds) {
        getVerifyCode.setTextColor(Helper.getColor(R.color.hint_font_color));
        setGetVerifyCodeText(String.format(Helper.getStr(R.string.get_after_seconds), seconds));
    }

    /**
     * Restores the green color and the default label once a countdown is over.
     */
    public void resetGetVerifyCodeText() {
        getVerifyCode.setTextColor(Helper.getColor(R.color.green_color));
        setGetVerifyCodeText(Helper.getStr(R.string.get_verify_code));
    }

    private void setGetVerifyCodeText(String text) {
        getVerifyCode.setText(text);
    }

    public String getPwd() {
        return TextUtils.isEmpty(newPwd.getText()) ? "" : newPwd.getText().toString();
    }

    /**
     * The checks run in this order: empty code, either password empty, either password shorter
     * than 6 characters, passwords not equal. Example: "abc123" and "abc124" pass the length check
     * and then fail on equality with pwd_not_equal. getPwd returns only the new password, so the
     * confirm field is read directly here.
     */
    public boolean inputValid() {
        if (TextUtils.isEmpty(getVerifyCode())) {
            Helper.showToast(R.string.hint_input_verify_code);
            return false;
        }

        if (TextUtils.isEmpty(getPwd()) || TextUtils.isEmpty(confirmPwd.getText())) {
            Helper.showToast(R.string.input_pwd);
            return false;
        }

        if (getPwd().length() < 6 || confirmPwd.getText().length() < 6) {
            Helper.showToast(R.string.pwd_length_desc);
            return false;
        }

        if (!getPwd().equals(confirmPwd.getText().toString())) {
            Helper.showToast(R.string.pwd_not_equal);
            return false;
        }

        return true;
    }
}
