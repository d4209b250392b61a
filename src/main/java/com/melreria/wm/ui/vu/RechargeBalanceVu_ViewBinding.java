/*
 * Ties a RechargeBalanceVu to the seven views of an inflated layout and releases them. The
 * constructor resolves each id under source and assigns it into the target's field. unbind clears
 * target and then nulls the same seven fields, so the Vu stops holding the view tree.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class RechargeBalanceVu_ViewBinding implements Unbinder {
  private RechargeBalanceVu target;

  /**
   * Annotated for the UI thread; any id missing or with another view type throws
   * IllegalStateException naming the quoted field, and the fields after it stay unset.
   */
  @UiThread
  public RechargeBalanceVu_ViewBinding(RechargeBalanceVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.rechargeDesc = Utils.findRequiredViewAsType(source, R.id.rechargeDesc, "field 'rechargeDesc'", TextView.class);
    target.rmbFlag = Utils.findRequiredViewAsType(source, R.id.rmbFlag, "field 'rmbFlag'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RoundRelativeLayout.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.nextStep, "field 'nextStep'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeBalanceVu target = this.target;
    // Only one unbind is allowed: target is nulled on the first call, so a second throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.rechargeDesc = null;
    target.rmbFlag = null;
    target.money = null;
    target.dataLayout = null;
    target.nextStep = null;
    target.info = null;
  }
}
