/*
 * Connects a BaseInfoVu to its layout. The constructor fetches the seven annotated views from
 * source by id and assigns them to the target's fields, and unbind sets them back to null.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.SettingItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BaseInfoVu_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it to mark the binding as spent.
   */
  private BaseInfoVu target;

  @UiThread
  public BaseInfoVu_ViewBinding(BaseInfoVu target, View source) {
    this.target = target;

    // A missing id or a wrong view class fails at once, naming the quoted field, rather than
    // leaving a null field behind.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.headerImgLayout = Utils.findRequiredViewAsType(source, R.id.headerImgLayout, "field 'headerImgLayout'", RelativeLayout.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", SettingItemView.class);
    target.proxyLevel = Utils.findRequiredViewAsType(source, R.id.proxyLevel, "field 'proxyLevel'", SettingItemView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", SettingItemView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoVu target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order as the lookups, releasing every view reference the Vu
    // held.
    target.titleBarLayout = null;
    target.headerImg = null;
    target.headerImgLayout = null;
    target.nick = null;
    target.proxyLevel = null;
    target.sex = null;
    target.birthday = null;
  }
}
