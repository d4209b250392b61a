/*
 * Connects a TechnicianListVu to its inflated layout. The constructor looks up five views by id
 * and writes them into the Vu's package-private fields, and unbind clears them again. unbind works
 * once per instance.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class TechnicianListVu_ViewBinding implements Unbinder {
  private TechnicianListVu target;

  @UiThread
  public TechnicianListVu_ViewBinding(TechnicianListVu target, View source) {
    this.target = target;

    // The quoted description goes into the error raised when the id is missing from source; the
    // AsType variants also check the view against the given class.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianListVu target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the Vu from holding views after the screen is gone.
    target.statusView = null;
    target.back = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
