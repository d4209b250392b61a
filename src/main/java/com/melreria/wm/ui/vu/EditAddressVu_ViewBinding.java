/*
 * Connects each EditAddressVu view field to its widget in an inflated layout, then clears those
 * links later. The constructor looks up every id under the given source view, checks the widget's
 * class, and stores the widget in the target's package-visible field. unbind drops the target and
 * nulls the same nineteen fields. The constructor must run on the UI thread after the layout is
 * inflated, and unbind may run only once for each binding.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class EditAddressVu_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as already
   * cleared.
   */
  private EditAddressVu target;

  @UiThread
  public EditAddressVu_ViewBinding(EditAddressVu target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // under source or the widget is not of the given class. A layout that lacks any of these ids
    // therefore fails here, not later through a null field.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.addressDesc = Utils.findRequiredViewAsType(source, R.id.addressDesc, "field 'addressDesc'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.doorNoDesc = Utils.findRequiredViewAsType(source, R.id.doorNoDesc, "field 'doorNoDesc'", TextView.class);
    target.doorNo = Utils.findRequiredViewAsType(source, R.id.doorNo, "field 'doorNo'", EditText.class);
    target.linkManDesc = Utils.findRequiredViewAsType(source, R.id.linkManDesc, "field 'linkManDesc'", TextView.class);
    target.linkMan = Utils.findRequiredViewAsType(source, R.id.linkMan, "field 'linkMan'", EditText.class);
    target.gentleman = Utils.findRequiredViewAsType(source, R.id.gentleman, "field 'gentleman'", RadioButton.class);
    target.lady = Utils.findRequiredViewAsType(source, R.id.lady, "field 'lady'", RadioButton.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.genderLayout, "field 'genderLayout'", RadioGroup.class);
    target.phoneDesc = Utils.findRequiredViewAsType(source, R.id.phoneDesc, "field 'phoneDesc'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.labelsDesc = Utils.findRequiredViewAsType(source, R.id.labelsDesc, "field 'labelsDesc'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", RadioButton.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", RadioButton.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", RadioButton.class);
    target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.labelsLayout, "field 'labelsLayout'", RadioGroup.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any widget is cleared, so a
    // second unbind call hits the check below and throws instead of running again.
    EditAddressVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the widget tree be collected while the EditAddressVu object may live
    // on; any use of these fields after unbind gives a NullPointerException.
    target.titleBarLayout = null;
    target.addressDesc = null;
    target.address = null;
    target.doorNoDesc = null;
    target.doorNo = null;
    target.linkManDesc = null;
    target.linkMan = null;
    target.gentleman = null;
    target.lady = null;
    target.genderLayout = null;
    target.phoneDesc = null;
    target.phone = null;
    target.labelsDesc = null;
    target.home = null;
    target.company = null;
    target.school = null;
    target.labelsLayout = null;
    target.save = null;
    target.addressLayout = null;
  }
}
