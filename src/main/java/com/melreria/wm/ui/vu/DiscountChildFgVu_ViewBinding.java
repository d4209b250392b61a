/*
 * Connects DiscountChildFgVu's three annotated fields to views found by id in the inflated layout,
 * and clears them again. The constructor throws if a view is missing or of another class. unbind
 * nulls the fields and the stored target, so each binding can be cleared only once.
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

public class DiscountChildFgVu_ViewBinding implements Unbinder {
  private DiscountChildFgVu target;

  @UiThread
  public DiscountChildFgVu_ViewBinding(DiscountChildFgVu target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountChildFgVu target = this.target;
    // Because target is nulled right after this check, a second unbind on the same binding ends
    // here with IllegalStateException, including when DiscountChildFgVu.unBind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
