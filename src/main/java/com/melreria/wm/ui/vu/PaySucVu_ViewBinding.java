/*
 * Binds the six views of a PaySucVu layout to the target's fields by id when constructed, and sets
 * those same fields back to null on unbind, after which the target must not use them.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class PaySucVu_ViewBinding implements Unbinder {
  private PaySucVu target;

  /**
   * This must run on the UI thread. Each lookup throws, naming the field in its message, if source
   * has no view with that id or the view is not of the requested class, so every listed id must be
   * present in the layout.
   */
  @UiThread
  public PaySucVu_ViewBinding(PaySucVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.paySucImg = Utils.findRequiredViewAsType(source, R.id.paySucImg, "field 'paySucImg'", ImageView.class);
    target.paySucInfo = Utils.findRequiredViewAsType(source, R.id.paySucInfo, "field 'paySucInfo'", TextView.class);
    target.paySucTips = Utils.findRequiredViewAsType(source, R.id.paySucTips, "field 'paySucTips'", TextView.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.goHome, "field 'goHome'", TextView.class);
    target.scanOrder = Utils.findRequiredViewAsType(source, R.id.scanOrder, "field 'scanOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucVu target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently
    // succeeding. Any subclass that overrides this must call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.paySucImg = null;
    target.paySucInfo = null;
    target.paySucTips = null;
    target.goHome = null;
    target.scanOrder = null;
  }
}
