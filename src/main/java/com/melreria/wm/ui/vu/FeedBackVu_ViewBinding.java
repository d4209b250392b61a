/*
 * Connects a FeedBackVu to its layout. The constructor finds the title bar, text field, image
 * list, contact views and submit view by id in source and stores them in the target's fields.
 * unbind nulls all seven fields and drops the target.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class FeedBackVu_ViewBinding implements Unbinder {
  private FeedBackVu target;

  /**
   * Each findRequiredViewAsType call throws if the id is not found under source or the widget is
   * not of the stated class. The message names the affected field.
   */
  @UiThread
  public FeedBackVu_ViewBinding(FeedBackVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", RecyclerView.class);
    target.linkManDesc = Utils.findRequiredViewAsType(source, R.id.linkManDesc, "field 'linkManDesc'", TextView.class);
    target.linkMan = Utils.findRequiredViewAsType(source, R.id.linkMan, "field 'linkMan'", InputItemView.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", InputItemView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackVu target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a later one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.edit = null;
    target.imgView = null;
    target.linkManDesc = null;
    target.linkMan = null;
    target.linkPhone = null;
    target.feedback = null;
  }
}
