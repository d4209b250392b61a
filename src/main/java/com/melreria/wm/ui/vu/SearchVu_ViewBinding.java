/*
 * Connects SearchVu's fields to the views in its inflated layout and releases them again. The
 * constructor looks up each id inside the given view, casting where the field has a specific type.
 * unbind nulls the same fields and works only once per binding.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SearchVu_ViewBinding implements Unbinder {
  private SearchVu target;

  @UiThread
  public SearchVu_ViewBinding(SearchVu target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails at bind time instead of leaving a null field.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVu target = this.target;
    // The target is read and cleared before the fields are nulled, so a second unbind throws
    // rather than touching a released SearchVu.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.searchIcon = null;
    target.search = null;
    target.clean = null;
    target.searchLayout = null;
    target.tabLayout = null;
    target.divider = null;
    target.viewPager = null;
  }
}
