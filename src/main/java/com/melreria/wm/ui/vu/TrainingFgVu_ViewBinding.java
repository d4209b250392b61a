/*
 * Fills the three view fields of a TrainingFgVu from its inflated layout by id, and empties them
 * again in unbind. TrainingFgVu keeps the object returned by ButterKnife.bind so it can call
 * unbind later.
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

public class TrainingFgVu_ViewBinding implements Unbinder {
  private TrainingFgVu target;

  @UiThread
  public TrainingFgVu_ViewBinding(TrainingFgVu target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // The XML id uses snake case while the field uses camel case; the lookup goes by id, not by
    // field name.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFgVu target = this.target;
    // Because target is cleared on the first call, any repeated unbind ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
