/*
 * Holds the views of a login screen: a status-bar spacer, phone and password fields, and five
 * tappable controls that all go to one listener supplied by the caller. The caller reads the
 * inputs through getPhone and getPwd, which never return null, and should call inputValid before
 * using them; inputValid toasts the first problem it finds. inflateLayout must run before any
 * other method, since they all use the fields it binds.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.os.Build;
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

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;

public class LoginVu implements Vu {
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.icon_phone)
    ImageView iconPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phoneLayout)
    RelativeLayout phoneLayout;
    @BindView(R.id.icon_pwd)
    ImageView iconPwd;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwdLayout)
    RelativeLayout pwdLayout;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.registerAccount)
    TextView registerAccount;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.qq)
    ImageView qq;
    @BindView(R.id.weChat)
    ImageView weChat;

    private View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_login, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        login.setOnClickListener(listener);
        registerAccount.setOnClickListener(listener);
        forgetPwd.setOnClickListener(listener);
        qq.setOnClickListener(listener);
        weChat.setOnClickListener(listener);
    }

    /**
     * Sizes the spacer to the status bar height from KitKat on, and to zero below it.
     */
    private void initWidget() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    private void setStatusViewHeight(int statusBarHeight) {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = statusBarHeight;
        statusView.setLayoutParams(params);
    }

    public void setPhone(String phone) {
        this.phone.setText(phone);
    }

    public String getPhone() {
        // Empty or null editor text gives "", so callers can measure or compare the result without
        // a null check.
        return TextUtils.isEmpty(phone.getText()) ? "" : phone.getText().toString();
    }

    public String getPwd() {
        return TextUtils.isEmpty(pwd.getText()) ? "" : pwd.getText().toString();
    }

    /**
     * The checks run in order and stop at the first failure: empty phone, phone not exactly 11
     * characters long, empty password. Example: "12345" fails the second check and shows the
     * correct-number toast. Only characters are counted here, so the code does not require digits.
     * The password is not checked beyond being non-empty.
     */
    public boolean inputValid() {
        if (TextUtils.isEmpty(getPhone())) {
            Helper.showToast(R.string.input_phone_num);
            return false;
        }
        if (getPhone().length() != 11) {
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }
        if (TextUtils.isEmpty(getPwd())) {
            Helper.showToast(R.string.input_pwd);
            return false;
        }

        return true;
    }
}
