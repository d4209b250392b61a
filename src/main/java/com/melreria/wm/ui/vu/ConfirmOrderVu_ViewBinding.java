/*
 * Binds ConfirmOrderVu's twenty-one view fields from the inflated layout by id and clears every
 * one of them on unbind. The constructor fills the fields in order, and any missing or mistyped
 * view stops it with an exception. unbind may run only once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ConfirmOrderVu_ViewBinding implements Unbinder {
  private ConfirmOrderVu target;

  /**
   * source is the inflated root; each id must resolve to a view inside it.
   */
  @UiThread
  public ConfirmOrderVu_ViewBinding(ConfirmOrderVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    // selectAddress is the prompt that setAddress shows in place of the address block when no
    // address is given.
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.selectAddress, "field 'selectAddress'", TextView.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.addressContainer, "field 'addressContainer'", FrameLayout.class);
    // The divider fields are plain Views, so findRequiredView is used without a type check; the id
    // must still exist.
    target.firstDividerView = Utils.findRequiredView(source, R.id.firstDividerView, "field 'firstDividerView'");
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", RecyclerView.class);
    target.secondDividerView = Utils.findRequiredView(source, R.id.secondDividerView, "field 'secondDividerView'");
    target.orderRemarkDesc = Utils.findRequiredViewAsType(source, R.id.orderRemarkDesc, "field 'orderRemarkDesc'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.orderRemark, "field 'orderRemark'", TextView.class);
    target.orderRemarkLayout = Utils.findRequiredViewAsType(source, R.id.orderRemarkLayout, "field 'orderRemarkLayout'", RelativeLayout.class);
    target.thirdDivider = Utils.findRequiredView(source, R.id.thirdDivider, "field 'thirdDivider'");
    target.invoiceInfoDesc = Utils.findRequiredViewAsType(source, R.id.invoiceInfoDesc, "field 'invoiceInfoDesc'", TextView.class);
    target.invoiceInfo = Utils.findRequiredViewAsType(source, R.id.invoiceInfo, "field 'invoiceInfo'", TextView.class);
    target.invoiceInfoLayout = Utils.findRequiredViewAsType(source, R.id.invoiceInfoLayout, "field 'invoiceInfoLayout'", RelativeLayout.class);
    target.checkoutDivider = Utils.findRequiredView(source, R.id.checkoutDivider, "field 'checkoutDivider'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // couponPrice's visibility is later driven by setPrice from the discount amount.
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.couponPrice, "field 'couponPrice'", TextView.class);
    // gotoPay must be bound before ConfirmOrderVu.registerClickListener, which sets the shared
    // listener on it.
    target.gotoPay = Utils.findRequiredViewAsType(source, R.id.gotoPay, "field 'gotoPay'", TextView.class);
    target.checkoutLayout = Utils.findRequiredViewAsType(source, R.id.checkoutLayout, "field 'checkoutLayout'", RelativeLayout.class);
  }

  /**
   * Unbind only drops references and changes no view state, so the views stay on screen as they
   * were.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderVu target = this.target;
    // The null check makes a second call throw IllegalStateException instead of nulling an
    // already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any ConfirmOrderVu method that touches a view field, such as setPrice, would
    // throw NullPointerException.
    target.titleBarLayout = null;
    target.address = null;
    target.info = null;
    target.addressLayout = null;
    target.selectAddress = null;
    target.addressContainer = null;
    target.firstDividerView = null;
    target.goodsView = null;
    target.secondDividerView = null;
    target.orderRemarkDesc = null;
    target.orderRemark = null;
    target.orderRemarkLayout = null;
    target.thirdDivider = null;
    target.invoiceInfoDesc = null;
    target.invoiceInfo = null;
    target.invoiceInfoLayout = null;
    target.checkoutDivider = null;
    target.price = null;
    target.couponPrice = null;
    target.gotoPay = null;
    target.checkoutLayout = null;
  }
}
