/*
 * Fills WelcomeVu's contentLayout from the source view on construction and clears it on unbind;
 * findRequiredViewAsType fails at binding time if the id is missing or the view is not a
 * FrameLayout.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class WelcomeVu_ViewBinding implements Unbinder {
  private WelcomeVu target;

  @UiThread
  public WelcomeVu_ViewBinding(WelcomeVu target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.contentLayout = null;
  }
}
