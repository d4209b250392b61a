/*
 * Connects a BalanceDetailVu to the views of its inflated layout: the constructor looks up each
 * view by id and stores it in the matching field, and unbind clears those fields again.
 * ButterKnife.bind(this, view) in BalanceDetailVu constructs this class, so the fields set here
 * must match the @BindView fields there one for one.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BalanceDetailVu_ViewBinding implements Unbinder {
  private BalanceDetailVu target;

  @UiThread
  public BalanceDetailVu_ViewBinding(BalanceDetailVu target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout has no view with this id or the
    // view is of another type, so a broken layout fails at bind time.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the exception above instead of
    // running twice.
    this.target = null;

    target.titleBarLayout = null;
    target.time = null;
    target.money = null;
    target.dataLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
