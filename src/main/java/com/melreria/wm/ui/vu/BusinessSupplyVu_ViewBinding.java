/*
 * Binds a BusinessSupplyVu to its layout by looking up the title bar, divider, info text and goods
 * list by id in the constructor and storing them in the target, then clears those fields once in
 * unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.GoodsListView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BusinessSupplyVu_ViewBinding implements Unbinder {
  private BusinessSupplyVu target;

  @UiThread
  public BusinessSupplyVu_ViewBinding(BusinessSupplyVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    // The divider is held as a plain View, so it is checked only for presence, not for a
    // particular class.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.goodsListView = Utils.findRequiredViewAsType(source, R.id.goodsListView, "field 'goodsListView'", GoodsListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSupplyVu target = this.target;
    // Calling unbind twice throws; the first call detaches the target before nulling its four
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.dividerView = null;
    target.info = null;
    target.goodsListView = null;
  }
}
