/*
 * Builds a phone registration screen that setBind can switch into a phone-binding mode.
 * inflateLayout inflates the layout, binds the annotated view fields through ButterKnife and sizes
 * the status bar spacer. The caller then routes taps on the verify-code, register and login views
 * through registerClickListener. The bind flag written by setBind is read later by inputValid to
 * decide whether a matching confirm password is required.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;

public class RegisterVu implements Vu {

    /**
     * Root of the inflated layout; it is null until inflateLayout runs.
     */
    private View view;

    /**
     * Spacer whose height is set to the status bar height, so content sits below the status bar on
     * KitKat and later.
     */
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.loginDescLayout)
    LinearLayout loginDescLayout;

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

    @BindView(R.id.icon_confirm)
    ImageView iconConfirm;
    @BindView(R.id.confirmPwd)
    EditText confirmPwd;
    @BindView(R.id.pwdConfirmLayout)
    RelativeLayout pwdConfirmLayout;

    @BindView(R.id.register)
    TextView register;

    @BindView(R.id.login)
    TextView login;

    /**
     * Mode flag written only by setBind. It is false (registration) by default, and inputValid
     * reads it to choose the password checks.
     */
    private boolean bind;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_register, container, false);
        // Binding has to come before initWidget, which reads statusView; in the other order
        // statusView would still be null and throw.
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

    /**
     * Only these three views get the listener, so the listener has to tell them apart by the
     * clicked view.
     */
    @Override
    public void registerClickListener(View.OnClickListener l) {
        getVerifyCode.setOnClickListener(l);
        register.setOnClickListener(l);
        login.setOnClickListener(l);
    }

    /**
     * 在这里处理一些控件初始化显示
     */
    private void initWidget() {
        // Below KitKat the spacer collapses to zero height; from KitKat on it takes the height
        // reported by BarUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    private void setStatusViewHeight(int height) {
        // The existing params are changed and set back so the view is laid out again; only the
        // height changes.
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = height;
        statusView.setLayoutParams(params);
    }


    /**
     * In bind mode both the header and the button show bind_phone_desc, and the confirm-password
     * and login-description rows are hidden; otherwise they are shown. Call this after
     * inflateLayout because it touches bound views.
     */
    public void setBind(boolean bind) {
        this.bind = bind;
        info.setText(Helper.getStr(bind ? R.string.bind_phone_desc : R.string.user_register));
        register.setText(bind ? Helper.getStr(R.string.bind_phone_desc) : Helper.getStr(R.string.register));
        pwdConfirmLayout.setVisibility(bind ? View.GONE : View.VISIBLE);
        loginDescLayout.setVisibility(bind ? View.GONE : View.VISIBLE);
    }

    public String getPhone() {
        // Null or zero-length text yields an empty string, so callers never receive null.
        return TextUtils.isEmpty(phone.getText()) ? "" : phone.getText().toString();
    }

    public String getVerifyCode() {
        return TextUtils.isEmpty(verifyCode.getText()) ? "" : verifyCode.getText().toString();
    }

    public void setCountDown(int countDown) {
        // countDown is the only format argument to resend_info, for example 60 and then 59 on
        // successive ticks. The result replaces the label of the verify-code view.
        setGetVerifyCodeText(String.format(Helper.getStr(R.string.resend_info), countDown));
    }

    public void setGetVerifyCodeText(String text) {
        getVerifyCode.setText(text);
    }

    public String getPwd() {
        return TextUtils.isEmpty(pwd.getText()) ? "" : pwd.getText().toString();
    }

    // 手机合法性验证
    public boolean phoneValid() {
        // 判断手机是否为空
        if (TextUtils.isEmpty(getPhone())) {
            Helper.showToast(R.string.input_phone_num);
            return false;
        } else if (getPhone().length() != 11) { // 判断手机格式是否正确

            // Length is the only format rule here: any 11-character entry passes, while a 10- or
            // 12-character one fails.
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }
        return true;
    }

    // 提交前的数据合法性验证
    public boolean inputValid() {
        // 验证手机
        if (!phoneValid()) {
            // Checks stop at the first failure, so only one toast shows. Phone problems are
            // reported before verify-code and password problems.
            return false;
        }

        // 验证验证码
        if (TextUtils.isEmpty(getVerifyCode())) {
            Helper.showToast(R.string.hint_input_verify_code);
            return false;
        }

        // 绑定手机时验证密码
        if (bind) {
            // 判断密码是否为空
            if (TextUtils.isEmpty(getPwd())) {
                // In bind mode only the password must be non-empty; the confirm field is ignored
                // even if it holds text.
                Helper.showToast(R.string.input_pwd);
                return false;
            }
        } else { // 判断密码是否为空,确认密码为空
            // In registration mode both fields must be non-empty and then equal exactly, with no
            // trimming. For example, "abc" against "abc " fails with pwd_not_equal.
            if (TextUtils.isEmpty(getPwd()) ||
                    TextUtils.isEmpty(confirmPwd.getText())) {
                Helper.showToast(R.string.input_pwd);
                return false;
            } else if (!getPwd().equals(confirmPwd.getText().toString())) {
                Helper.showToast(R.string.pwd_not_equal);
                return false;
            }
        }
        return true;
    }
}
