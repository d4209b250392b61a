/*
 * Binds EditPhoneVu's five widget fields to views in the inflated layout and nulls them on unbind.
 * A lookup throws an IllegalStateException if an id is missing or the view has the wrong class.
 * unbind can run once; a second call throws.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class EditPhoneVu_ViewBinding implements Unbinder {
  private EditPhoneVu target;

  @UiThread
  public EditPhoneVu_ViewBinding(EditPhoneVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.clearText = Utils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", ImageView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", FrameLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a second unbind call be detected by the check above.
    this.target = null;

    target.titleBarLayout = null;
    target.phone = null;
    target.clearText = null;
    target.inputLayout = null;
    target.confirm = null;
  }
}
