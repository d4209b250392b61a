/*
 * Connects LeftTimeView to its text views. ButterKnife.bind(this, this) reaches the two-argument
 * constructor, which finds hour, min and seconds by id and type and assigns them to the target's
 * fields. unbind nulls them and the target, so a second unbind throws IllegalStateException.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class LeftTimeView_ViewBinding implements Unbinder {
  private LeftTimeView target;

  @UiThread
  public LeftTimeView_ViewBinding(LeftTimeView target) {
    this(target, target);
  }

  @UiThread
  public LeftTimeView_ViewBinding(LeftTimeView target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown if the id is missing or not a
    // TextView.
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftTimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour = null;
    target.min = null;
    target.seconds = null;
  }
}
