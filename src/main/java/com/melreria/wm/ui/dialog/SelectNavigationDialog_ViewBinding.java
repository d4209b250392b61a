/*
 * Connects a SelectNavigationDialog to its layout: it looks up the three map text views in a
 * source view, stores them in the dialog's fields, and routes clicks on each of them to the
 * dialog's single onClick method through a debouncing listener. unbind reverses this and may be
 * called only once.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SelectNavigationDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields were filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SelectNavigationDialog target;

  /**
   * Kept so unbind can remove the click listeners installed on these views.
   */
  private View tencentMapClickView;
  private View aliMapClickView;
  private View baiduMapClickView;

  @UiThread
  public SelectNavigationDialog_ViewBinding(SelectNavigationDialog target) {
    // With no view given, lookups run from the dialog window's decor view, so the window must
    // already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNavigationDialog_ViewBinding(final SelectNavigationDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field and the method, if this id is missing from the source
    // tree.
    view = Utils.findRequiredView(source, R.id.tencentMap, "field 'tencentMap' and method 'onClick'");
    target.tencentMap = Utils.castView(view, R.id.tencentMap, "field 'tencentMap'", TextView.class);
    tencentMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliMap, "field 'aliMap' and method 'onClick'");
    target.aliMap = Utils.castView(view, R.id.aliMap, "field 'aliMap'", TextView.class);
    aliMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baiduMap, "field 'baiduMap' and method 'onClick'");
    target.baiduMap = Utils.castView(view, R.id.baiduMap, "field 'baiduMap'", TextView.class);
    baiduMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNavigationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tencentMap = null;
    target.aliMap = null;
    target.baiduMap = null;

    tencentMapClickView.setOnClickListener(null);
    tencentMapClickView = null;
    aliMapClickView.setOnClickListener(null);
    aliMapClickView = null;
    baiduMapClickView.setOnClickListener(null);
    baiduMapClickView = null;
  }
}
