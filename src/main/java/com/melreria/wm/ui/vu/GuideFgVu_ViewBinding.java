/*
 * Fills GuideFgVu's three view fields from an inflated layout, and clears them again on unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

import me.relex.circleindicator.CircleIndicator;

public class GuideFgVu_ViewBinding implements Unbinder {
  private GuideFgVu target;

  @UiThread
  public GuideFgVu_ViewBinding(GuideFgVu target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.enter = Utils.findRequiredViewAsType(source, R.id.enter, "field 'enter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFgVu target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.enter = null;
  }
}
