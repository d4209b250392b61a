/*
 * Finds the category RecyclerView under a root view and stores it in the dialog's field; unbind
 * nulls it and rejects a second call. With no root given, the dialog window's decor view is
 * searched.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SelectCategoryDialog_ViewBinding implements Unbinder {
  private SelectCategoryDialog target;

  @UiThread
  public SelectCategoryDialog_ViewBinding(SelectCategoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCategoryDialog_ViewBinding(SelectCategoryDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryView = null;
  }
}
