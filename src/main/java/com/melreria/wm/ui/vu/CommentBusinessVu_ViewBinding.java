/*
 * Links a CommentBusinessVu to its layout: the constructor finds ten views by id and writes them
 * into the target's fields, and unbind releases them. CommentBusinessVu.initWidget uses imgView,
 * and registerClickListener uses businessLayout and publish, so both depend on these assignments
 * having been made. Each instance binds once and can unbind once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class CommentBusinessVu_ViewBinding implements Unbinder {
  private CommentBusinessVu target;

  @UiThread
  public CommentBusinessVu_ViewBinding(CommentBusinessVu target, View source) {
    this.target = target;

    // Every view here is required: if an id is missing from source or its view is not of the named
    // class, construction stops with an exception quoting the field, and no later field is set.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.businessImg = Utils.findRequiredViewAsType(source, R.id.businessImg, "field 'businessImg'", ImageView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
    target.businessLayout = Utils.findRequiredViewAsType(source, R.id.businessLayout, "field 'businessLayout'", RelativeLayout.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.scoreDesc, "field 'scoreDesc'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", RecyclerView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBusinessVu target = this.target;
    // A second call reaches this check with target already null and throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views, including the EditText and
    // RatingBar read by getComment and getScore, which would then throw if called.
    target.titleBarLayout = null;
    target.businessImg = null;
    target.businessName = null;
    target.rightArrow = null;
    target.businessLayout = null;
    target.scoreDesc = null;
    target.ratingBar = null;
    target.comment = null;
    target.imgView = null;
    target.publish = null;
  }
}
