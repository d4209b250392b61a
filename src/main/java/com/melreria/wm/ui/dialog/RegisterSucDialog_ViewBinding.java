/*
 * Looks up the dialog's ok view under a root view, stores it in the dialog's field and sends its
 * debounced clicks to the dialog's onClick; unbind clears both. Without a root, the dialog
 * window's decor view is searched.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class RegisterSucDialog_ViewBinding implements Unbinder {
  private RegisterSucDialog target;

  private View okView;

  @UiThread
  public RegisterSucDialog_ViewBinding(RegisterSucDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSucDialog_ViewBinding(final RegisterSucDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSucDialog target = this.target;
    // A second unbind is rejected here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;

    // Clearing the listener drops the anonymous class's reference to the dialog.
    okView.setOnClickListener(null);
    okView = null;
  }
}
