/*
 * Connects CheckoutView's annotated fields to the views found under a source view, and sends
 * clicks on the checkout button and the cart image area to the target's onClick. Required lookups
 * throw when an id is missing or a view has the wrong type. unbind nulls every bound field,
 * detaches both listeners, and throws if called a second time.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class CheckoutView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private CheckoutView target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296574;

  private View view2131296965;

  @UiThread
  public CheckoutView_ViewBinding(CheckoutView target) {
    // Uses the target itself as the root for finding child views.
    this(target, target);
  }

  @UiThread
  public CheckoutView_ViewBinding(final CheckoutView target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, since only its presence is needed.
    target.checkoutDivider = Utils.findRequiredView(source, R.id.checkoutDivider, "field 'checkoutDivider'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gotoCheckout, "field 'gotoCheckout' and method 'onClick'");
    target.gotoCheckout = Utils.castView(view, R.id.gotoCheckout, "field 'gotoCheckout'", TextView.class);
    view2131296574 = view;
    // Filters out rapid repeat clicks, then passes the clicked view to onClick, whose id picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.shoppingCartIcon, "field 'shoppingCartIcon'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoppingCartImgLayout, "field 'shoppingCartImgLayout' and method 'onClick'");
    target.shoppingCartImgLayout = Utils.castView(view, R.id.shoppingCartImgLayout, "field 'shoppingCartImgLayout'", FrameLayout.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkoutLayout = Utils.findRequiredViewAsType(source, R.id.checkoutLayout, "field 'checkoutLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutDivider = null;
    target.price = null;
    target.gotoCheckout = null;
    target.shoppingCartIcon = null;
    target.num = null;
    target.shoppingCartImgLayout = null;
    target.checkoutLayout = null;

    // Removing the listeners drops their references to the target.
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
  }
}
