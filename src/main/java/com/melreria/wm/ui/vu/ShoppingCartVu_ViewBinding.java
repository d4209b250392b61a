/*
 * Binds ShoppingCartVu's nine views by id, checks each against its expected class and stores it in
 * the matching field; unbind reverses this by dropping the target and nulling all nine fields.
 * Every lookup is required, so a layout that lacks one of these ids, or has a different view type
 * under one, makes binding throw at once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ShoppingCartVu_ViewBinding implements Unbinder {
  private ShoppingCartVu target;

  @UiThread
  public ShoppingCartVu_ViewBinding(ShoppingCartVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.selectLayout, "field 'selectLayout'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.checkout = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkout'", TextView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operateLayout, "field 'operateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the fields, so a second unbind call finds null and
    // throws IllegalStateException instead of silently repeating the clearing.
    ShoppingCartVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.select = null;
    target.selectLayout = null;
    target.totalPrice = null;
    target.delete = null;
    target.checkout = null;
    target.operateLayout = null;
  }
}
