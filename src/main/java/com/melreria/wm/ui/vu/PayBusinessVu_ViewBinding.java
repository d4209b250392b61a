/*
 * Looks up PayBusinessVu's six bound views in the inflated layout by id and checks each against
 * its field's class. unbind clears them and may run only once, because a second call finds the
 * target already null.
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

public class PayBusinessVu_ViewBinding implements Unbinder {
  private PayBusinessVu target;

  @UiThread
  public PayBusinessVu_ViewBinding(PayBusinessVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.rechargeDesc = Utils.findRequiredViewAsType(source, R.id.rechargeDesc, "field 'rechargeDesc'", TextView.class);
    target.rmbFlag = Utils.findRequiredViewAsType(source, R.id.rmbFlag, "field 'rmbFlag'", TextView.class);
    // money must be an EditText in the layout, since the vu reads its text as user input. Any
    // other widget class makes this lookup throw.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RoundRelativeLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBusinessVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call throw.
    this.target = null;

    target.titleBarLayout = null;
    target.rechargeDesc = null;
    target.rmbFlag = null;
    target.money = null;
    target.dataLayout = null;
    target.pay = null;
  }
}
