/*
 * Wires the twenty-two annotated fields of a WithdrawBalanceVu to views in a source view, then
 * clears them on unbind. The constructor looks each id up once in the given root; unbind nulls the
 * same fields and drops the target, so it can succeed only once per binding object.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class WithdrawBalanceVu_ViewBinding implements Unbinder {
  private WithdrawBalanceVu target;

  @UiThread
  public WithdrawBalanceVu_ViewBinding(WithdrawBalanceVu target, View source) {
    // Storing the target lets unbind reach the same object later and detect a repeat call.
    this.target = target;

    // Each lookup throws if its id is absent from the source view or the found view is not of the
    // requested class; the quoted field name appears in that error message.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.withdrawDesc = Utils.findRequiredViewAsType(source, R.id.withdrawDesc, "field 'withdrawDesc'", TextView.class);
    target.rmbFlag = Utils.findRequiredViewAsType(source, R.id.rmbFlag, "field 'rmbFlag'", TextView.class);
    // money is the amount EditText that getWithdrawMoney parses and withdrawAll fills.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    // The three divider fields are declared as plain View, so they use the untyped lookup and skip
    // the class check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.withdrawAll = Utils.findRequiredViewAsType(source, R.id.withdrawAll, "field 'withdrawAll'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RoundRelativeLayout.class);
    target.withdrawToDesc = Utils.findRequiredViewAsType(source, R.id.withdrawToDesc, "field 'withdrawToDesc'", TextView.class);
    target.weChatAccount = Utils.findRequiredViewAsType(source, R.id.weChatAccount, "field 'weChatAccount'", TextView.class);
    target.weChatArrow = Utils.findRequiredViewAsType(source, R.id.weChatArrow, "field 'weChatArrow'", ImageView.class);
    target.weChatLayout = Utils.findRequiredViewAsType(source, R.id.weChatLayout, "field 'weChatLayout'", RelativeLayout.class);
    target.firstDivider = Utils.findRequiredView(source, R.id.firstDivider, "field 'firstDivider'");
    target.aliPayAccount = Utils.findRequiredViewAsType(source, R.id.aliPayAccount, "field 'aliPayAccount'", TextView.class);
    target.aliPayArrow = Utils.findRequiredViewAsType(source, R.id.aliPayArrow, "field 'aliPayArrow'", ImageView.class);
    target.aliPayLayout = Utils.findRequiredViewAsType(source, R.id.aliPayLayout, "field 'aliPayLayout'", RelativeLayout.class);
    target.secondDivider = Utils.findRequiredView(source, R.id.secondDivider, "field 'secondDivider'");
    target.unionPayAccount = Utils.findRequiredViewAsType(source, R.id.unionPayAccount, "field 'unionPayAccount'", TextView.class);
    target.unionPayArrow = Utils.findRequiredViewAsType(source, R.id.unionPayArrow, "field 'unionPayArrow'", ImageView.class);
    // The three account row layouts are the click targets registerClickListener wires.
    target.unionPayLayout = Utils.findRequiredViewAsType(source, R.id.unionPayLayout, "field 'unionPayLayout'", RelativeLayout.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'typeLayout'", RoundRelativeLayout.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.nextStep, "field 'nextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the nulling below still reach the
    // bound object.
    WithdrawBalanceVu target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references held by the target and leaves those fields
    // null for any later method that reads them.
    target.titleBarLayout = null;
    target.withdrawDesc = null;
    target.rmbFlag = null;
    target.money = null;
    target.divider = null;
    target.balance = null;
    target.withdrawAll = null;
    target.dataLayout = null;
    target.withdrawToDesc = null;
    target.weChatAccount = null;
    target.weChatArrow = null;
    target.weChatLayout = null;
    target.firstDivider = null;
    target.aliPayAccount = null;
    target.aliPayArrow = null;
    target.aliPayLayout = null;
    target.secondDivider = null;
    target.unionPayAccount = null;
    target.unionPayArrow = null;
    target.unionPayLayout = null;
    target.typeLayout = null;
    target.nextStep = null;
  }
}
