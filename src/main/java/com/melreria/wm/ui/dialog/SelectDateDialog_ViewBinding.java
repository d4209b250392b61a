/*
 * Fills the date dialog's text and picker fields from views found under a root view, and sends
 * debounced clicks on cancel and confirm to the dialog's onClick. unbind nulls the five fields,
 * removes the two listeners and throws if called twice. The one-argument constructor searches the
 * dialog window's decor view.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.melreria.wm.R;

public class SelectDateDialog_ViewBinding implements Unbinder {
  private SelectDateDialog target;

  private View cancelView;
  private View confirmView;

  /**
   * Needs the dialog's content view already set, or the required lookups below find nothing and
   * throw.
   */
  @UiThread
  public SelectDateDialog_ViewBinding(SelectDateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDateDialog_ViewBinding(final SelectDateDialog target, View source) {
    this.target = target;

    View view;
    target.curDate = Utils.findRequiredViewAsType(source, R.id.curDate, "field 'curDate'", TextView.class);
    // The same View is kept in cancelView so unbind can reach it after the target's field is
    // cleared.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // Debouncing drops a click arriving right after another, so a double tap yields a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yearView = Utils.findRequiredViewAsType(source, R.id.yearView, "field 'yearView'", NumberPickerView.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.monthView, "field 'monthView'", NumberPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curDate = null;
    target.cancel = null;
    target.confirm = null;
    target.yearView = null;
    target.monthView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
