/*
 * Binds the seven widget fields of EditContentVu to views under the inflated layout and clears
 * them again on unbind. The two divider fields use the untyped lookup because they are declared as
 * plain View; the rest are checked against their declared class. unbind throws if it is called a
 * second time.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class EditContentVu_ViewBinding implements Unbinder {
  private EditContentVu target;

  @UiThread
  public EditContentVu_ViewBinding(EditContentVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    // findRequiredView still throws when the id is missing but skips the class check, which
    // matches the plain View field.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'contentTitle'", InputItemView.class);
    target.secondDividerView = Utils.findRequiredView(source, R.id.secondDividerView, "field 'secondDividerView'");
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", RelativeLayout.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditContentVu target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.dividerView = null;
    target.contentTitle = null;
    target.secondDividerView = null;
    target.edit = null;
    target.inputLayout = null;
    target.publish = null;
  }
}
