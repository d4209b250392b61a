/*
 * Binds DeliveryTimeVu's title bar, its two lists and the confirm button to views in the inflated
 * layout, and nulls them in unbind. A missing or wrongly typed view throws IllegalStateException
 * during binding, and a second unbind throws because target is already null.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class DeliveryTimeVu_ViewBinding implements Unbinder {
  private DeliveryTimeVu target;

  @UiThread
  public DeliveryTimeVu_ViewBinding(DeliveryTimeVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    // Both lists must be RecyclerViews, since DeliveryTimeVu sets a layout manager and an adapter
    // on each.
    target.dayView = Utils.findRequiredViewAsType(source, R.id.dayView, "field 'dayView'", RecyclerView.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.hourView, "field 'hourView'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryTimeVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.dayView = null;
    target.hourView = null;
    target.confirm = null;
  }
}
