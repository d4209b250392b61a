/*
 * Binds CouponVu's four annotated fields to views in its inflated layout when ButterKnife.bind
 * runs, and nulls them again in unbind. Each lookup throws IllegalStateException if the id is
 * absent or the view has the wrong type, and a second unbind throws because target is already
 * null.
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

public class CouponVu_ViewBinding implements Unbinder {
  private CouponVu target;

  @UiThread
  public CouponVu_ViewBinding(CouponVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // Must be a TwinklingRefreshLayout, since CouponVu calls its refresh methods directly.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
