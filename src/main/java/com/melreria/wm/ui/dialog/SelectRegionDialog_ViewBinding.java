/*
 * Fills the SelectRegionDialog's seven widget fields (three radio tabs, their radio group and
 * three lists) by looking up ids in a source view, and clears them again in unbind, which may run
 * only once. No click listeners are attached here.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SelectRegionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private SelectRegionDialog target;

  @UiThread
  public SelectRegionDialog_ViewBinding(SelectRegionDialog target) {
    // Without a source view, lookups start at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRegionDialog_ViewBinding(SelectRegionDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", RadioButton.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RadioButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", RadioGroup.class);
    target.provinceView = Utils.findRequiredViewAsType(source, R.id.provinceView, "field 'provinceView'", RecyclerView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.cityView, "field 'cityView'", RecyclerView.class);
    target.county = Utils.findRequiredViewAsType(source, R.id.county, "field 'county'", RadioButton.class);
    target.countyView = Utils.findRequiredViewAsType(source, R.id.countyView, "field 'countyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.province = null;
    target.city = null;
    target.tabLayout = null;
    target.provinceView = null;
    target.cityView = null;
    target.county = null;
    target.countyView = null;
  }
}
