/*
 * Connects a BankCardInfoVu to its inflated layout. The constructor looks up each of the thirteen
 * annotated views in source by id and stores it in the matching field of the target. unbind later
 * clears those fields and drops the target reference. The constructor is marked for the UI thread,
 * and unbind can succeed only once per binding.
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
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;
import com.suke.widget.SwitchButton;

public class BankCardInfoVu_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private BankCardInfoVu target;

  @UiThread
  public BankCardInfoVu_ViewBinding(BankCardInfoVu target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class throws with the
    // quoted field name in the message, so the layout and the field declarations must stay in
    // step.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.bankCardLayout = Utils.findRequiredViewAsType(source, R.id.bankCardLayout, "field 'bankCardLayout'", RelativeLayout.class);
    target.nameInputView = Utils.findRequiredViewAsType(source, R.id.nameInputView, "field 'nameInputView'", InputItemView.class);
    target.bankInputView = Utils.findRequiredViewAsType(source, R.id.bankInputView, "field 'bankInputView'", InputItemView.class);
    target.cardNoInputView = Utils.findRequiredViewAsType(source, R.id.cardNoInputView, "field 'cardNoInputView'", InputItemView.class);
    target.openBankView = Utils.findRequiredViewAsType(source, R.id.openBankView, "field 'openBankView'", InputItemView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", InputItemView.class);
    target.setDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.setDefaultSwitch, "field 'setDefaultSwitch'", SwitchButton.class);
    target.setDefaultLayout = Utils.findRequiredViewAsType(source, R.id.setDefaultLayout, "field 'setDefaultLayout'", RelativeLayout.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardInfoVu target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call sees the cleared state.
    this.target = null;

    // Nulling every field lets the views be collected while the Vu object itself may live on.
    target.titleBarLayout = null;
    target.icon = null;
    target.name = null;
    target.cardNo = null;
    target.bankCardLayout = null;
    target.nameInputView = null;
    target.bankInputView = null;
    target.cardNoInputView = null;
    target.openBankView = null;
    target.addressView = null;
    target.setDefaultSwitch = null;
    target.setDefaultLayout = null;
    target.del = null;
  }
}
