/*
 * Connects a BusinessCircleVu to its layout. The constructor looks up the title bar, the
 * RecyclerView and the refresh layout by id and stores them in the target, and unbind clears those
 * three fields and throws if called again.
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

public class BusinessCircleVu_ViewBinding implements Unbinder {
  private BusinessCircleVu target;

  @UiThread
  public BusinessCircleVu_ViewBinding(BusinessCircleVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    // A missing contentView throws here, before initWidget could use it.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCircleVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so that a repeat call hits the check above.
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
  }
}
