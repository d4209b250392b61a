/*
 * Wires the thirteen view fields of LoginVu to views in its inflated layout by id, and clears them
 * all on unbind. Every lookup is required, and every one except statusView is also type-checked,
 * so a layout change that drops or retypes one of these views fails as soon as the screen binds.
 * The target field is the only state: the constructor sets it, the first unbind nulls it, and a
 * second unbind fails the check.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class LoginVu_ViewBinding implements Unbinder {
    private LoginVu target;

    @UiThread
    public LoginVu_ViewBinding(LoginVu target, View source) {
        this.target = target;

        // statusView is a plain View field, so only its presence is checked.
        target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        // Some field names differ from their ids, such as iconPhone for icon_phone; the error
        // message quotes the field's name.
        target.iconPhone = Utils.findRequiredViewAsType(source, R.id.icon_phone, "field 'iconPhone'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
        target.iconPwd = Utils.findRequiredViewAsType(source, R.id.icon_pwd, "field 'iconPwd'", ImageView.class);
        target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
        target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.registerAccount = Utils.findRequiredViewAsType(source, R.id.registerAccount, "field 'registerAccount'", TextView.class);
        target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
        target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
        target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginVu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means only one unbind call is ever allowed.
        this.target = null;

        target.statusView = null;
        target.topLayout = null;
        target.iconPhone = null;
        target.phone = null;
        target.phoneLayout = null;
        target.iconPwd = null;
        target.pwd = null;
        target.pwdLayout = null;
        target.login = null;
        target.registerAccount = null;
        target.forgetPwd = null;
        target.qq = null;
        target.weChat = null;
    }
}
