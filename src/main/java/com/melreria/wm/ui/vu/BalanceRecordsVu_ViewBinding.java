/*
 * Binds a BalanceRecordsVu to the title bar, list, refresh layout and no-data view of its layout,
 * and can clear those references again through unbind. ButterKnife.bind in BalanceRecordsVu
 * constructs it with the inflated root view.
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

public class BalanceRecordsVu_ViewBinding implements Unbinder {
  private BalanceRecordsVu target;

  @UiThread
  public BalanceRecordsVu_ViewBinding(BalanceRecordsVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // Unlike the fragment layout, this one uses the camel-case id fomRefreshLayout; each lookup
    // throws naming the field if the id is absent or the view has another type.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  /**
   * Subclasses that override unbind must call this, or the fields listed here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordsVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call throws instead of silently succeeding.
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
