/*
 * Wires a BusinessListVu to its layout: the constructor looks up the title bar, RecyclerView,
 * refresh layout and empty-state view inside the given root view and stores them in the target's
 * fields, and unbind hands them back by nulling those fields. The constructor must run before any
 * field is used, and unbind can succeed only once per instance.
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
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BusinessListVu_ViewBinding implements Unbinder {
  private BusinessListVu target;

  @UiThread
  public BusinessListVu_ViewBinding(BusinessListVu target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message carries the quoted field name if the id is
    // absent from source or the view is not of the named class, so a layout missing any of these
    // four ids cannot be bound.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListVu target = this.target;
    // Clearing this.target first makes a second unbind throw here rather than repeat the cleanup;
    // the target's fields are then nulled so it stops referencing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
