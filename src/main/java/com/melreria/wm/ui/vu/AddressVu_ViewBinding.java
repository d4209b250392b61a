/*
 * Binds AddressVu's title bar, list, refresh layout and empty view from an inflated layout, and
 * clears them on unbind.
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

public class AddressVu_ViewBinding implements Unbinder {
  private AddressVu target;

  @UiThread
  public AddressVu_ViewBinding(AddressVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressVu target = this.target;
    // Clearing target first makes unbind single-use; a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; after this, the Vu's methods would fail with null
    // references.
    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
