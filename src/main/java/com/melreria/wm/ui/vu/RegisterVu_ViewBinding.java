/*
 * Connects each annotated view field of a RegisterVu to the view with the matching id under a
 * source view, and clears them again on unbind. The constructor fills every field at once. unbind
 * nulls the same fields and can succeed only once per instance.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class RegisterVu_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; once it is null, unbind knows it already ran.
   */
  private RegisterVu target;

  @UiThread
  public RegisterVu_ViewBinding(RegisterVu target, View source) {
    // Direct assignment works because the target's fields are package-private and this class
    // shares their package.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and it names the quoted field in the message. Layout ids and field types therefore have to
    // stay in step with RegisterVu.
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.loginDescLayout = Utils.findRequiredViewAsType(source, R.id.loginDescLayout, "field 'loginDescLayout'", LinearLayout.class);
    // statusView uses the untyped lookup because its field is declared as a plain View.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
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
    target.iconConfirm = Utils.findRequiredViewAsType(source, R.id.icon_confirm, "field 'iconConfirm'", ImageView.class);
    target.confirmPwd = Utils.findRequiredViewAsType(source, R.id.confirmPwd, "field 'confirmPwd'", EditText.class);
    target.pwdConfirmLayout = Utils.findRequiredViewAsType(source, R.id.pwdConfirmLayout, "field 'pwdConfirmLayout'", RelativeLayout.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterVu target = this.target;
    // A second unbind fails with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding drops its own reference to the
    // target as well.
    this.target = null;

    // After this, any RegisterVu method that touches a view, such as getPhone or inputValid,
    // throws NullPointerException.
    target.info = null;
    target.loginDescLayout = null;
    target.statusView = null;
    target.topLayout = null;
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
    target.iconConfirm = null;
    target.confirmPwd = null;
    target.pwdConfirmLayout = null;
    target.register = null;
    target.login = null;
  }
}
