/*
 * Assigns RemarkVu's title bar, edit field and remark view from the matching ids under a source
 * view, and nulls them on unbind. unbind works once; after that the target's views are gone.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class RemarkVu_ViewBinding implements Unbinder {
  private RemarkVu target;

  @UiThread
  public RemarkVu_ViewBinding(RemarkVu target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another type.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkVu target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.edit = null;
    target.remark = null;
  }
}
