/*
 * Binds SelectShopDialog's single shopView field by id lookup and clears it in unbind, which
 * throws if called a second time.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SelectShopDialog_ViewBinding implements Unbinder {
  private SelectShopDialog target;

  @UiThread
  public SelectShopDialog_ViewBinding(SelectShopDialog target) {
    // Defaults the lookup root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShopDialog_ViewBinding(SelectShopDialog target, View source) {
    this.target = target;

    // Throws if shopView is missing or is not a RecyclerView.
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shopView, "field 'shopView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopView = null;
  }
}
