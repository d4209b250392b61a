/*
 * Connects the eleven annotated fields of DoctorDetailVu to views in the inflated doctor layout,
 * and nulls all of them again on unbind. Each lookup throws if its id is not found, and typed
 * lookups also throw if the view is of another class. The quoted field name in each call is used
 * in that error message.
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
import com.melreria.wm.ui.view.TitleBarLayout;

public class DoctorDetailVu_ViewBinding implements Unbinder {
  private DoctorDetailVu target;

  @UiThread
  public DoctorDetailVu_ViewBinding(DoctorDetailVu target, View source) {
    // The target is stored so that unbind later clears the same object these lookups filled.
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
    target.doctorGoodAtDesc = Utils.findRequiredViewAsType(source, R.id.doctorGoodAtDesc, "field 'doctorGoodAtDesc'", TextView.class);
    target.doctorGoodAt = Utils.findRequiredViewAsType(source, R.id.doctorGoodAt, "field 'doctorGoodAt'", TextView.class);
    // dividerView is declared as a plain View, so it is fetched without a type check.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.doctorProfileDesc = Utils.findRequiredViewAsType(source, R.id.doctorProfileDesc, "field 'doctorProfileDesc'", TextView.class);
    target.doctorProfile = Utils.findRequiredViewAsType(source, R.id.doctorProfile, "field 'doctorProfile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailVu target = this.target;
    // The stored target is nulled after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references so the DoctorDetailVu no longer holds on to
    // the layout.
    target.titleBarLayout = null;
    target.headerImg = null;
    target.name = null;
    target.info = null;
    target.hospital = null;
    target.infoLayout = null;
    target.doctorGoodAtDesc = null;
    target.doctorGoodAt = null;
    target.dividerView = null;
    target.doctorProfileDesc = null;
    target.doctorProfile = null;
  }
}
