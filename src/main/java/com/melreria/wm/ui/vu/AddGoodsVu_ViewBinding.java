/*
 * Binds AddGoodsVu's panel, checkout bar and content frame from an inflated layout and nulls them
 * again on unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.BuyGoodsView;
import com.melreria.wm.ui.view.CheckoutView;

public class AddGoodsVu_ViewBinding implements Unbinder {
  private AddGoodsVu target;

  @UiThread
  public AddGoodsVu_ViewBinding(AddGoodsVu target, View source) {
    this.target = target;

    target.buyGoodsView = Utils.findRequiredViewAsType(source, R.id.buyGoodsView, "field 'buyGoodsView'", BuyGoodsView.class);
    target.checkoutView = Utils.findRequiredViewAsType(source, R.id.checkoutView, "field 'checkoutView'", CheckoutView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsVu target = this.target;
    // A second unbind throws here because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyGoodsView = null;
    target.checkoutView = null;
    target.contentLayout = null;
  }
}
