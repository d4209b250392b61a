/*
 * Connects AddBankCardVu's annotated fields to views in an inflated layout and later releases
 * them. The constructor looks up each id in source and assigns it to the matching field; unbind
 * sets them all back to null and drops the target, so a second unbind fails.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;
import com.suke.widget.SwitchButton;

public class AddBankCardVu_ViewBinding implements Unbinder {
  private AddBankCardVu target;

  /**
   * Every lookup is required: ButterKnife throws if an id is absent from source or its view has
   * another type, naming the field from the quoted description. Annotated for the UI thread.
   */
  @UiThread
  public AddBankCardVu_ViewBinding(AddBankCardVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.nameInputView = Utils.findRequiredViewAsType(source, R.id.nameInputView, "field 'nameInputView'", InputItemView.class);
    target.bankInputView = Utils.findRequiredViewAsType(source, R.id.bankInputView, "field 'bankInputView'", InputItemView.class);
    target.cardNoInputView = Utils.findRequiredViewAsType(source, R.id.cardNoInputView, "field 'cardNoInputView'", InputItemView.class);
    target.openBankView = Utils.findRequiredViewAsType(source, R.id.openBankView, "field 'openBankView'", InputItemView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", InputItemView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.setDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.setDefaultSwitch, "field 'setDefaultSwitch'", SwitchButton.class);
    target.setDefaultLayout = Utils.findRequiredViewAsType(source, R.id.setDefaultLayout, "field 'setDefaultLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardVu target = this.target;
    // Clearing target before the fields makes unbind one-shot; a repeat call throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the Vu from keeping the view tree alive after unbinding.
    target.titleBarLayout = null;
    target.nameInputView = null;
    target.bankInputView = null;
    target.cardNoInputView = null;
    target.openBankView = null;
    target.addressView = null;
    target.confirm = null;
    target.setDefaultSwitch = null;
    target.setDefaultLayout = null;
  }
}
