/*
 * Connects DiscountDetailVu's title bar, list and refresh layout fields to views found by id in
 * the inflated layout, and nulls them on unbind. Each lookup throws at once if its view is absent
 * or of another class. DiscountDetailVu does not keep the Unbinder that ButterKnife.bind returns,
 * so nothing in that class calls unbind here.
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
import com.melreria.wm.ui.view.TitleBarLayout;

public class DiscountDetailVu_ViewBinding implements Unbinder {
  private DiscountDetailVu target;

  @UiThread
  public DiscountDetailVu_ViewBinding(DiscountDetailVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailVu target = this.target;
    // A binding that is already cleared throws on a second unbind rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
  }
}
