/*
 * Binds NumIndicatorView's curNum and totalNum text views by id and type when the view calls
 * ButterKnife.bind, and nulls them in unbind. After unbind, the view's setters skip their text
 * updates because of their null checks. A second unbind throws IllegalStateException.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class NumIndicatorView_ViewBinding implements Unbinder {
  private NumIndicatorView target;

  @UiThread
  public NumIndicatorView_ViewBinding(NumIndicatorView target) {
    this(target, target);
  }

  @UiThread
  public NumIndicatorView_ViewBinding(NumIndicatorView target, View source) {
    this.target = target;

    target.curNum = Utils.findRequiredViewAsType(source, R.id.curNum, "field 'curNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumIndicatorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curNum = null;
    target.totalNum = null;
  }
}
