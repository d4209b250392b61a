/*
 * Binds a BalanceRecordFgVu to its layout by looking up the list, refresh layout and no-data view
 * by id, and releases them in unbind. ButterKnife.bind in that class returns this object as its
 * Unbinder, so BalanceRecordFgVu.unBind ends here.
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

public class BalanceRecordFgVu_ViewBinding implements Unbinder {
  private BalanceRecordFgVu target;

  @UiThread
  public BalanceRecordFgVu_ViewBinding(BalanceRecordFgVu target, View source) {
    this.target = target;

    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balanceView, "field 'balanceView'", RecyclerView.class);
    // The id uses underscores while the field is camel case; the string passed names the field so
    // a missing view points to it.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordFgVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws, so the owner must unbind at most once.
    this.target = null;

    target.balanceView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
