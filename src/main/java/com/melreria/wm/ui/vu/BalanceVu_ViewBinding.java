/*
 * Binds a BalanceVu to its layout: the constructor looks up 24 views by id and assigns them to its
 * fields, and unbind sets the same 24 fields back to null. ButterKnife.bind in BalanceVu
 * constructs this class with the inflated root, so every @BindView field there needs a line in
 * each half here. The views group into the title bar, the balance block, and four rows of icon,
 * info text, description, layout and divider.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BalanceVu_ViewBinding implements Unbinder {
  private BalanceVu target;

  /**
   * Runs on the main thread, as lookups on Android views must.
   */
  @UiThread
  public BalanceVu_ViewBinding(BalanceVu target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException with the field name if the id is
    // missing or the view has another type, so a layout change shows up at bind time rather than
    // later as a null field.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.balanceDesc = Utils.findRequiredViewAsType(source, R.id.balanceDesc, "field 'balanceDesc'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balanceLayout, "field 'balanceLayout'", RelativeLayout.class);
    // Snake-case ids such as icon_recharge map to camel-case fields; the string passed is the
    // field name used in error messages.
    target.iconRecharge = Utils.findRequiredViewAsType(source, R.id.icon_recharge, "field 'iconRecharge'", ImageView.class);
    target.rechargeInfo = Utils.findRequiredViewAsType(source, R.id.rechargeInfo, "field 'rechargeInfo'", TextView.class);
    target.rechargeDesc = Utils.findRequiredViewAsType(source, R.id.rechargeDesc, "field 'rechargeDesc'", TextView.class);
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.rechargeLayout, "field 'rechargeLayout'", RelativeLayout.class);
    // The field is declared as View, so findRequiredView is enough and no type check is made.
    target.firstDivider = Utils.findRequiredView(source, R.id.firstDivider, "field 'firstDivider'");
    target.iconWithdraw = Utils.findRequiredViewAsType(source, R.id.icon_withdraw, "field 'iconWithdraw'", ImageView.class);
    target.withdrawInfo = Utils.findRequiredViewAsType(source, R.id.withdrawInfo, "field 'withdrawInfo'", TextView.class);
    target.withdrawDesc = Utils.findRequiredViewAsType(source, R.id.withdrawDesc, "field 'withdrawDesc'", TextView.class);
    target.withdrawLayout = Utils.findRequiredViewAsType(source, R.id.withdrawLayout, "field 'withdrawLayout'", RelativeLayout.class);
    target.secondDivider = Utils.findRequiredView(source, R.id.secondDivider, "field 'secondDivider'");
    target.iconRebate = Utils.findRequiredViewAsType(source, R.id.icon_rebate, "field 'iconRebate'", ImageView.class);
    target.rebateInfo = Utils.findRequiredViewAsType(source, R.id.rebateInfo, "field 'rebateInfo'", TextView.class);
    target.rebateDesc = Utils.findRequiredViewAsType(source, R.id.rebateDesc, "field 'rebateDesc'", TextView.class);
    target.rebateLayout = Utils.findRequiredViewAsType(source, R.id.rebateLayout, "field 'rebateLayout'", RelativeLayout.class);
    target.thirdDivider = Utils.findRequiredView(source, R.id.thirdDivider, "field 'thirdDivider'");
    target.iconJtb = Utils.findRequiredViewAsType(source, R.id.icon_jtb, "field 'iconJtb'", ImageView.class);
    target.jtbInfo = Utils.findRequiredViewAsType(source, R.id.jtbInfo, "field 'jtbInfo'", TextView.class);
    target.jtbDesc = Utils.findRequiredViewAsType(source, R.id.jtbDesc, "field 'jtbDesc'", TextView.class);
    target.jtbLayout = Utils.findRequiredViewAsType(source, R.id.jtbLayout, "field 'jtbLayout'", RelativeLayout.class);
    // Renaming any field means changing BalanceVu, its lookup here and the matching line in unbind
    // together.
    target.forthDivider = Utils.findRequiredView(source, R.id.forthDivider, "field 'forthDivider'");
  }

  /**
   * Subclasses overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BalanceVu target = this.target;
    // Fails on a second call, because target is cleared below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields leaves this binding holding no reference to the
    // Vu.
    this.target = null;

    // Nulling each field lets the inflated views be collected even while the BalanceVu lives on;
    // any BalanceVu method that touches them afterwards, such as refreshBalance, would throw.
    target.titleBarLayout = null;
    target.balanceDesc = null;
    target.balance = null;
    target.balanceLayout = null;
    target.iconRecharge = null;
    target.rechargeInfo = null;
    target.rechargeDesc = null;
    target.rechargeLayout = null;
    target.firstDivider = null;
    target.iconWithdraw = null;
    target.withdrawInfo = null;
    target.withdrawDesc = null;
    target.withdrawLayout = null;
    target.secondDivider = null;
    target.iconRebate = null;
    target.rebateInfo = null;
    target.rebateDesc = null;
    target.rebateLayout = null;
    target.thirdDivider = null;
    target.iconJtb = null;
    target.jtbInfo = null;
    target.jtbDesc = null;
    target.jtbLayout = null;
    target.forthDivider = null;
  }
}
