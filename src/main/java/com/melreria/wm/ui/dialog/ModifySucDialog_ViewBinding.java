/*
 * Assigns ModifySucDialog's image and text fields and routes clicks on the login and close views
 * to its onClick. The one-argument constructor searches the dialog window's decor view. unbind
 * clears every field and listener, and can run only once.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class ModifySucDialog_ViewBinding implements Unbinder {
  private ModifySucDialog target;

  /**
   * Kept so unbind can remove the login click listener.
   */
  private View loginView;

  /**
   * The close view has no field on the dialog; this reference exists only so unbind can remove its
   * listener.
   */
  private View closeView;

  @UiThread
  public ModifySucDialog_ViewBinding(ModifySucDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySucDialog_ViewBinding(final ModifySucDialog target, View source) {
    this.target = target;

    target.modifySucImg = Utils.findRequiredViewAsType(source, R.id.modifySucImg, "field 'modifySucImg'", ImageView.class);
    target.modifySuc = Utils.findRequiredViewAsType(source, R.id.modifySuc, "field 'modifySuc'", TextView.class);
    target.modifySucDesc = Utils.findRequiredViewAsType(source, R.id.modifySucDesc, "field 'modifySucDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    // Debouncing filters rapid repeat taps, so LoginActivity is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because no dialog field holds the close view.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    ModifySucDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifySucImg = null;
    target.modifySuc = null;
    target.modifySucDesc = null;
    target.login = null;

    // Listeners are removed before the references are dropped, so the views no longer call the
    // dialog.
    loginView.setOnClickListener(null);
    loginView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
