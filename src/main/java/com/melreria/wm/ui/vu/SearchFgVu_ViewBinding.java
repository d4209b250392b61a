/*
 * Assigns SearchFgVu's list, refresh layout and empty-state view from the matching ids under a
 * source view. unbind nulls them again and works once per instance.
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

public class SearchFgVu_ViewBinding implements Unbinder {
  private SearchFgVu target;

  @UiThread
  public SearchFgVu_ViewBinding(SearchFgVu target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type,
    // naming the field in the message.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFgVu target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, SearchFgVu calls such as setType or setData throw NullPointerException.
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
