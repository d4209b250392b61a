/*
 * Looks up the single psdView child by id, checks its type and stores it in the target's field.
 * unbind clears that field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.melreria.wm.R;

public class SettingPayPwdTwoFgVu_ViewBinding implements Unbinder {
  private SettingPayPwdTwoFgVu target;

  @UiThread
  public SettingPayPwdTwoFgVu_ViewBinding(SettingPayPwdTwoFgVu target, View source) {
    this.target = target;

    // Binding fails at once if the inflated layout has no GridPasswordView under this id.
    target.psdView = Utils.findRequiredViewAsType(source, R.id.psdView, "field 'psdView'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdTwoFgVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psdView = null;
  }
}
