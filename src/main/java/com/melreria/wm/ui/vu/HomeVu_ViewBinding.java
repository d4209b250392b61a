/*
 * Links HomeVu's @BindView fields to the views in an inflated layout, and clears those links
 * again. The constructor looks up each id in the source view and writes the typed view into the
 * matching field of target. unbind sets every one of those fields back to null and drops target,
 * so a second unbind call fails instead of running twice. The constructor is marked @UiThread, so
 * it must run on the main thread, as view lookups need.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class HomeVu_ViewBinding implements Unbinder {
  /**
   * Holds the HomeVu being bound; it is nulled by unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeVu target;

  @UiThread
  public HomeVu_ViewBinding(HomeVu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field description goes into that error message.
    target.tabDiscoveryIcon = Utils.findRequiredViewAsType(source, R.id.tabDiscoveryIcon, "field 'tabDiscoveryIcon'", ImageView.class);
    target.tabDiscoveryText = Utils.findRequiredViewAsType(source, R.id.tabDiscoveryText, "field 'tabDiscoveryText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabHomeIcon = Utils.findRequiredViewAsType(source, R.id.tabHomeIcon, "field 'tabHomeIcon'", ImageView.class);
    target.tabHomeText = Utils.findRequiredViewAsType(source, R.id.tabHomeText, "field 'tabHomeText'", TextView.class);
    target.tabHomeLayout = Utils.findRequiredViewAsType(source, R.id.tabHomeLayout, "field 'tabHomeLayout'", LinearLayout.class);
    target.tabHealthyIcon = Utils.findRequiredViewAsType(source, R.id.tabHealthyIcon, "field 'tabHealthyIcon'", ImageView.class);
    target.tabHealthyText = Utils.findRequiredViewAsType(source, R.id.tabHealthyText, "field 'tabHealthyText'", TextView.class);
    target.tabHealthyLayout = Utils.findRequiredViewAsType(source, R.id.tabHealthyLayout, "field 'tabHealthyLayout'", LinearLayout.class);
    target.tabBusinessIcon = Utils.findRequiredViewAsType(source, R.id.tabBusinessIcon, "field 'tabBusinessIcon'", ImageView.class);
    target.tabBusinessText = Utils.findRequiredViewAsType(source, R.id.tabBusinessText, "field 'tabBusinessText'", TextView.class);
    target.tabBusinessLayout = Utils.findRequiredViewAsType(source, R.id.tabBusinessLayout, "field 'tabBusinessLayout'", LinearLayout.class);
    target.tabMineIcon = Utils.findRequiredViewAsType(source, R.id.tabMineIcon, "field 'tabMineIcon'", ImageView.class);
    target.tabMineText = Utils.findRequiredViewAsType(source, R.id.tabMineText, "field 'tabMineText'", TextView.class);
    target.tabMineLayout = Utils.findRequiredViewAsType(source, R.id.tabMineLayout, "field 'tabMineLayout'", LinearLayout.class);
    target.tabDiscoveryLayout = Utils.findRequiredViewAsType(source, R.id.tabDiscoveryLayout, "field 'tabDiscoveryLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVu target = this.target;
    // A second unbind on the same binding throws IllegalStateException here, because target was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failed unbind can't be retried on a half-cleared
    // object.
    this.target = null;

    // After this, HomeVu methods that touch widgets would throw NullPointerException until the
    // view is bound again.
    target.tabDiscoveryIcon = null;
    target.tabDiscoveryText = null;
    target.viewPager = null;
    target.tabHomeIcon = null;
    target.tabHomeText = null;
    target.tabHomeLayout = null;
    target.tabHealthyIcon = null;
    target.tabHealthyText = null;
    target.tabHealthyLayout = null;
    target.tabBusinessIcon = null;
    target.tabBusinessText = null;
    target.tabBusinessLayout = null;
    target.tabMineIcon = null;
    target.tabMineText = null;
    target.tabMineLayout = null;
    target.tabDiscoveryLayout = null;
    target.bottomLayout = null;
  }
}
