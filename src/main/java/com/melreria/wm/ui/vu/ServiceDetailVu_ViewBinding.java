/*
 * Connects ServiceDetailVu's list, refresh layout and title bar fields to views in its layout and
 * nulls them on unbind. Each lookup is required and typed, so a missing id or a view of the wrong
 * class fails during binding.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ServiceDetailVu_ViewBinding implements Unbinder {
  private ServiceDetailVu target;

  @UiThread
  public ServiceDetailVu_ViewBinding(ServiceDetailVu target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailVu target = this.target;
    // Because the target is cleared first, a repeated unbind throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.titleBarLayout = null;
  }
}
