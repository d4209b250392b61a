/*
 * Connects BuyGoodsView's annotated fields to the views found under a source view, and sends
 * clicks on the clear button, data area and content area to the target's onClick. Each required
 * lookup throws if the id is missing or the view has the wrong type. The three clickable views are
 * kept in fields so unbind can detach their listeners. unbind nulls every bound field and may be
 * called only once.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class BuyGoodsView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private BuyGoodsView target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296427;

  private View view2131296395;

  private View view2131296455;

  @UiThread
  public BuyGoodsView_ViewBinding(BuyGoodsView target) {
    // Uses the target itself as the root for finding child views.
    this(target, target);
  }

  @UiThread
  public BuyGoodsView_ViewBinding(final BuyGoodsView target, View source) {
    this.target = target;

    View view;
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.shoppingCartDesc = Utils.findRequiredViewAsType(source, R.id.shoppingCartDesc, "field 'shoppingCartDesc'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cleanShoppingCart, "field 'cleanShoppingCart' and method 'onClick'");
    target.cleanShoppingCart = Utils.castView(view, R.id.cleanShoppingCart, "field 'cleanShoppingCart'", TextView.class);
    view2131296395 = view;
    // The debouncing listener filters out rapid repeat clicks, then passes the clicked view to
    // onClick, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dataLayout, "field 'dataLayout' and method 'onClick'");
    target.dataLayout = Utils.castView(view, R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClick'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoodsView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's fields are null, which is why the target's null checks exist.
    target.info = null;
    target.shoppingCartDesc = null;
    target.goodsNum = null;
    target.cleanShoppingCart = null;
    target.goodsView = null;
    target.dataLayout = null;
    target.contentLayout = null;
    target.containerLayout = null;

    // Removing the listeners drops their references to the target.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
