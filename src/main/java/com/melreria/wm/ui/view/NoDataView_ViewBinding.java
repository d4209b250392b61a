/*
 * Fills NoDataView's desc, noDataLayout and img fields from the view tree, each found by id and
 * checked against its expected type, and nulls them in unbind. The layout must contain all three
 * ids or construction throws. unbind works once; a second call throws IllegalStateException
 * because the target reference is already null.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class NoDataView_ViewBinding implements Unbinder {
  private NoDataView target;

  @UiThread
  public NoDataView_ViewBinding(NoDataView target) {
    this(target, target);
  }

  @UiThread
  public NoDataView_ViewBinding(NoDataView target, View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.noDataLayout = null;
    target.img = null;
  }
}
