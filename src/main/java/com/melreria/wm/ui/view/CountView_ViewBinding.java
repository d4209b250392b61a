/*
 * Connects a CountView to its layout. minus and add are bound with debouncing click listeners that
 * call the target's onClick, and num is bound as a plain field. unbind clears all three fields and
 * detaches both listeners. A binder can be unbound only once.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class CountView_ViewBinding implements Unbinder {
  private CountView target;

  private View minusClickView;

  private View addClickView;

  @UiThread
  public CountView_ViewBinding(CountView target) {
    this(target, target);
  }

  @UiThread
  public CountView_ViewBinding(final CountView target, View source) {
    this.target = target;

    View view;
    // minus is kept in minusClickView so its listener can be removed in unbind; add is handled the
    // same way below.
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'onClick'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", TextView.class);
    minusClickView = view;
    // Debouncing drops a repeat tap that arrives before the previous click has been handled, so a
    // fast double tap changes the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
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
    CountView target = this.target;
    // A second unbind throws instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minus = null;
    target.num = null;
    target.add = null;

    minusClickView.setOnClickListener(null);
    minusClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
