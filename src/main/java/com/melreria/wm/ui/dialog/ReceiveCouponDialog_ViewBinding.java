/*
 * Binds the coupon dialog's views from a root view into the dialog's fields, and routes clicks on
 * the close and confirm views to the dialog's onClick; unbind later undoes this. The one-argument
 * constructor uses the dialog window's decor view as that root, so the dialog's content must
 * already be set. Each click-bound view is also kept here so unbind can still remove its listener.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class ReceiveCouponDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ReceiveCouponDialog target;

  private View closeView;
  private View confirmView;

  @UiThread
  public ReceiveCouponDialog_ViewBinding(ReceiveCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveCouponDialog_ViewBinding(final ReceiveCouponDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type.
    target.couponDesc = Utils.findRequiredViewAsType(source, R.id.couponDesc, "field 'couponDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.couponView = Utils.findRequiredViewAsType(source, R.id.couponView, "field 'couponView'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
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
    ReceiveCouponDialog target = this.target;
    // A second call is rejected here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponDesc = null;
    target.close = null;
    target.couponView = null;
    target.contentLayout = null;
    target.confirm = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous classes
    // after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
