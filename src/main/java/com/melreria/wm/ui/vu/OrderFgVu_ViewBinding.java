/*
 * Assigns OrderFgVu's list, refresh layout and empty-state view from the inflated layout, matching
 * each by id and class. unbind nulls them again, and a second call throws.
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

public class OrderFgVu_ViewBinding implements Unbinder {
  private OrderFgVu target;

  @UiThread
  public OrderFgVu_ViewBinding(OrderFgVu target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // The id is fom_refresh_layout while the field is fomRefreshLayout. The quoted name only feeds
    // the error message when the id is missing.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFgVu target = this.target;
    // A null target means unbind already ran, so the repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
