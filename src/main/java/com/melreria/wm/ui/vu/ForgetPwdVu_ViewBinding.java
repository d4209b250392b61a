/*
 * Connects the twelve views of ForgetPwdVu to its fields, looking each one up by id under the
 * inflated root, and clears them all on unbind.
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
import com.melreria.wm.ui.view.TitleBarLayout;

public class ForgetPwdVu_ViewBinding implements Unbinder {
  private ForgetPwdVu target;

  @UiThread
  public ForgetPwdVu_ViewBinding(ForgetPwdVu target, View source) {
    // The target is stored so unbind can find the same Vu later.
    this.target = target;

    // Each lookup throws with the field name in the message if the id is absent or the view is not
    // of the expected class, so a layout that lacks any of these twelve ids fails here rather than
    // later with a null pointer.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.iconPhone = Utils.findRequiredViewAsType(source, R.id.icon_phone, "field 'iconPhone'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
    target.iconVerifyCode = Utils.findRequiredViewAsType(source, R.id.icon_verify_code, "field 'iconVerifyCode'", ImageView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
    target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.getVerifyCode, "field 'getVerifyCode'", TextView.class);
    target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verifyCodeLayout, "field 'verifyCodeLayout'", RelativeLayout.class);
    target.iconPwd = Utils.findRequiredViewAsType(source, R.id.icon_pwd, "field 'iconPwd'", ImageView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the Vu.
    ForgetPwdVu target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the Vu stops holding the inflated views; any later
    // use of the Vu's views then fails with a null pointer.
    target.titleBarLayout = null;
    target.iconPhone = null;
    target.phone = null;
    target.phoneLayout = null;
    target.iconVerifyCode = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.verifyCodeLayout = null;
    target.iconPwd = null;
    target.pwd = null;
    target.pwdLayout = null;
    target.confirm = null;
  }
}
