/*
 * Connects a PublishForumVu to the views inside an inflated layout and later detaches it. The
 * constructor looks up each id under source and writes the result straight into the target's
 * fields, so those fields must be reachable from this package. unbind nulls the same fields so the
 * target no longer holds the view tree. One binding serves one target and can be unbound exactly
 * once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class PublishForumVu_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private PublishForumVu target;

  @UiThread
  public PublishForumVu_ViewBinding(PublishForumVu target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has another type; fields assigned on earlier lines keep their values.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    // dividerView and secondDividerView are kept as plain View, so no cast is checked for them.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.forumTitle = Utils.findRequiredViewAsType(source, R.id.forumTitle, "field 'forumTitle'", InputItemView.class);
    target.forumProfile = Utils.findRequiredViewAsType(source, R.id.forumProfile, "field 'forumProfile'", InputItemView.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", InputItemView.class);
    target.secondDividerView = Utils.findRequiredView(source, R.id.secondDividerView, "field 'secondDividerView'");
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", RecyclerView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", RelativeLayout.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishForumVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call hits the check above.
    this.target = null;

    target.titleBarLayout = null;
    target.dividerView = null;
    target.forumTitle = null;
    target.forumProfile = null;
    target.selectType = null;
    target.secondDividerView = null;
    target.edit = null;
    target.imgView = null;
    target.inputLayout = null;
    target.publish = null;
  }
}
