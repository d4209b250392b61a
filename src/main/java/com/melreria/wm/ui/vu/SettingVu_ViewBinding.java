/*
 * Fills each of SettingVu's eight view fields by looking up its id in the inflated view and
 * checking its type; unbind clears the same eight fields after dropping the target. A missing or
 * wrongly typed view makes binding fail immediately, instead of leaving a null field for
 * registerClickListener or refreshInfo to hit later.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.SettingItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class SettingVu_ViewBinding implements Unbinder {
  private SettingVu target;

  @UiThread
  public SettingVu_ViewBinding(SettingVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.baseInfo, "field 'baseInfo'", SettingItemView.class);
    target.modifyPwd = Utils.findRequiredViewAsType(source, R.id.modifyPwd, "field 'modifyPwd'", SettingItemView.class);
    target.settingPayPwd = Utils.findRequiredViewAsType(source, R.id.settingPayPwd, "field 'settingPayPwd'", SettingItemView.class);
    target.bindBankCard = Utils.findRequiredViewAsType(source, R.id.bindBankCard, "field 'bindBankCard'", SettingItemView.class);
    target.bindAliPay = Utils.findRequiredViewAsType(source, R.id.bindAliPay, "field 'bindAliPay'", SettingItemView.class);
    target.bindWeChat = Utils.findRequiredViewAsType(source, R.id.bindWeChat, "field 'bindWeChat'", SettingItemView.class);
    target.authorization = Utils.findRequiredViewAsType(source, R.id.authorization, "field 'authorization'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a repeated unbind sees null and
    // throws IllegalStateException instead of clearing the fields again.
    SettingVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.baseInfo = null;
    target.modifyPwd = null;
    target.settingPayPwd = null;
    target.bindBankCard = null;
    target.bindAliPay = null;
    target.bindWeChat = null;
    target.authorization = null;
  }
}
