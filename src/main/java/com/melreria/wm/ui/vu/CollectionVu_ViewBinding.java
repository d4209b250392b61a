/*
 * Attaches a CollectionVu to its inflated layout: the constructor resolves the title bar,
 * RecyclerView, refresh layout, empty view and delete button by id into the target's fields, and
 * unbind nulls them. CollectionVu.initWidget reads contentView right after ButterKnife.bind, so it
 * depends on these assignments.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class CollectionVu_ViewBinding implements Unbinder {
  private CollectionVu target;

  @UiThread
  public CollectionVu_ViewBinding(CollectionVu target, View source) {
    this.target = target;

    // Each lookup demands both the id and the stated view class; a missing or mistyped view throws
    // with the field name in its message.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVu target = this.target;
    // this.target is cleared before the fields, so a repeated unbind hits the check above and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
    target.delete = null;
  }
}
