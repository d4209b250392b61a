/*
 * Connects ConfirmDialog's view fields and its onClick handler to views found by id under a given
 * root. The one-argument constructor searches the dialog window's decor view;
 * ButterKnife.bind(this, inflate) passes the inflated layout instead. unbind undoes every
 * assignment and listener, and can run only once.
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

public class ConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ConfirmDialog target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    View view;
    // Throws with this description if the layout lacks the id, naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener filters repeated rapid clicks, so one tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Bound as a plain View, so no cast is needed.
    target.buttonLine = Utils.findRequiredView(source, R.id.button_line, "field 'buttonLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.cancel = null;
    target.confirm = null;
    target.img = null;
    target.buttonLine = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
