/*
 * When ButterKnife.bind creates it, connects TechnicianFgVu's list, refresh layout and empty view
 * to the layout root, and clears them in unbind. A lookup throws IllegalStateException on a
 * missing id or a wrong type, and unbind throws if the bindings were already cleared.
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

public class TechnicianFgVu_ViewBinding implements Unbinder {
  private TechnicianFgVu target;

  @UiThread
  public TechnicianFgVu_ViewBinding(TechnicianFgVu target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // The field name and the layout id differ here; the lookup uses fom_refresh_layout.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianFgVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
