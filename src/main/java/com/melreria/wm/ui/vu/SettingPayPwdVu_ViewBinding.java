/*
 * Resolves titleBarLayout and contentLayout from the inflated view by id, with a type check, and
 * writes them into the target's fields. unbind nulls both fields and forgets the target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class SettingPayPwdVu_ViewBinding implements Unbinder {
  private SettingPayPwdVu target;

  @UiThread
  public SettingPayPwdVu_ViewBinding(SettingPayPwdVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check above.
    this.target = null;

    target.titleBarLayout = null;
    target.contentLayout = null;
  }
}
