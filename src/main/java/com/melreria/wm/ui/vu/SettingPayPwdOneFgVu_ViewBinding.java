/*
 * Connects SettingPayPwdOneFgVu's text, input, divider and button fields to views in its layout
 * and nulls them again on unbind. Lookups are required, and each typed one casts to the field's
 * class, so a missing id or a mismatched view fails at bind time.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SettingPayPwdOneFgVu_ViewBinding implements Unbinder {
  private SettingPayPwdOneFgVu target;

  @UiThread
  public SettingPayPwdOneFgVu_ViewBinding(SettingPayPwdOneFgVu target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.verifyCodeDesc = Utils.findRequiredViewAsType(source, R.id.verifyCodeDesc, "field 'verifyCodeDesc'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
    // divider is a plain View, so it is looked up without a type cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.getVerifyCode, "field 'getVerifyCode'", TextView.class);
    target.verify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'verify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdOneFgVu target = this.target;
    // The target is cleared before the fields, so a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.verifyCodeDesc = null;
    target.verifyCode = null;
    target.divider = null;
    target.getVerifyCode = null;
    target.verify = null;
  }
}
