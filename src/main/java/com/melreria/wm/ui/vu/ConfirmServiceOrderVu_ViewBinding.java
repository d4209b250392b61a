/*
 * Connects a ConfirmServiceOrderVu to the views of its inflated layout, and later disconnects it.
 * ButterKnife.bind(this, view) in the Vu finds this class by the Vu's class name and calls the
 * constructor. The constructor looks up each view by id in source and stores it in the Vu's
 * package-private field of the same name. unbind reverses this by nulling the same fields, and it
 * can run only once per binding. The names, ids and types here must match the @BindView
 * declarations in ConfirmServiceOrderVu, so adding a bound view there means adding a lookup and a
 * clear here.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ConfirmServiceOrderVu_ViewBinding implements Unbinder {
  /**
   * The bound Vu; it is set in the constructor and nulled by unbind, which is how a second unbind
   * is detected.
   */
  private ConfirmServiceOrderVu target;

  /**
   * Must be called on the main thread, as the annotation marks.
   */
  @UiThread
  public ConfirmServiceOrderVu_ViewBinding(ConfirmServiceOrderVu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when source has no view with this id or
    // the view is not of the given class. The quoted field description goes into that message, so
    // a layout without titleBarLayout fails here rather than later.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.businessImg = Utils.findRequiredViewAsType(source, R.id.businessImg, "field 'businessImg'", ImageView.class);
    target.businessImgLayout = Utils.findRequiredViewAsType(source, R.id.businessImgLayout, "field 'businessImgLayout'", RoundRelativeLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.callPhone, "field 'callPhone'", ImageView.class);
    target.businessLayout = Utils.findRequiredViewAsType(source, R.id.businessLayout, "field 'businessLayout'", RelativeLayout.class);
    // Dividers use findRequiredView with no cast, matching their plain View fields; they are still
    // required.
    target.firstDivider = Utils.findRequiredView(source, R.id.firstDivider, "field 'firstDivider'");
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.serviceView, "field 'serviceView'", RecyclerView.class);
    target.subtotalDesc = Utils.findRequiredViewAsType(source, R.id.subtotalDesc, "field 'subtotalDesc'", TextView.class);
    target.subTotal = Utils.findRequiredViewAsType(source, R.id.subTotal, "field 'subTotal'", TextView.class);
    target.subtotalLayout = Utils.findRequiredViewAsType(source, R.id.subtotalLayout, "field 'subtotalLayout'", RelativeLayout.class);
    target.firstDividerView = Utils.findRequiredView(source, R.id.firstDividerView, "field 'firstDividerView'");
    target.couponDesc = Utils.findRequiredViewAsType(source, R.id.couponDesc, "field 'couponDesc'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.secondDivider = Utils.findRequiredView(source, R.id.secondDivider, "field 'secondDivider'");
    target.totalPriceDesc = Utils.findRequiredViewAsType(source, R.id.totalPriceDesc, "field 'totalPriceDesc'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.totalPriceLayout = Utils.findRequiredViewAsType(source, R.id.totalPriceLayout, "field 'totalPriceLayout'", RelativeLayout.class);
    target.secondDividerView = Utils.findRequiredView(source, R.id.secondDividerView, "field 'secondDividerView'");
    target.phoneDesc = Utils.findRequiredViewAsType(source, R.id.phoneDesc, "field 'phoneDesc'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
    target.gotoPay = Utils.findRequiredViewAsType(source, R.id.gotoPay, "field 'gotoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmServiceOrderVu target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    // Nulling the fields drops the Vu's references to the views; after this, any Vu method that
    // touches them throws NullPointerException.
    target.titleBarLayout = null;
    target.businessImg = null;
    target.businessImgLayout = null;
    target.businessName = null;
    target.callPhone = null;
    target.businessLayout = null;
    target.firstDivider = null;
    target.serviceView = null;
    target.subtotalDesc = null;
    target.subTotal = null;
    target.subtotalLayout = null;
    target.firstDividerView = null;
    target.couponDesc = null;
    target.coupon = null;
    target.couponLayout = null;
    target.secondDivider = null;
    target.totalPriceDesc = null;
    target.totalPrice = null;
    target.totalPriceLayout = null;
    target.secondDividerView = null;
    target.phoneDesc = null;
    target.phone = null;
    target.phoneLayout = null;
    target.gotoPay = null;
  }
}
