/*
 * Fills and clears the three widget fields of a FocusChildFgVu. The constructor looks up each view
 * by id in source, and unbind nulls them again. FocusChildFgVu keeps this object as its Unbinder
 * and calls unbind from its own unBind.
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

public class FocusChildFgVu_ViewBinding implements Unbinder {
  private FocusChildFgVu target;

  @UiThread
  public FocusChildFgVu_ViewBinding(FocusChildFgVu target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // The layout id here is fom_refresh_layout, which differs from the field name
    // fomRefreshLayout. The layout must use that id, or the lookup throws.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusChildFgVu target = this.target;
    // Throws on any second call, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
