/*
 * Looks up ShoppingCartFgVu's list, refresh layout and empty-state view by id, type-checks each
 * one and stores it in the target's fields. unbind drops the target and clears the same three
 * fields, and throws IllegalStateException if it is called again.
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

public class ShoppingCartFgVu_ViewBinding implements Unbinder {
  private ShoppingCartFgVu target;

  @UiThread
  public ShoppingCartFgVu_ViewBinding(ShoppingCartFgVu target, View source) {
    this.target = target;

    // These lookups run during the bind call, before ShoppingCartFgVu configures its widgets, so
    // the fields are set by the time its setup code reads them.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFgVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
