/*
 * Connects a CommentDataView to the views of its layout. The constructor looks up five child views
 * by id under the source view and stores them in the target's fields, and unbind clears those
 * fields again. Binding and unbinding are meant for the UI thread, and a binder can be unbound
 * only once.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class CommentDataView_ViewBinding implements Unbinder {
  private CommentDataView target;

  @UiThread
  public CommentDataView_ViewBinding(CommentDataView target) {
    // Uses the target itself as the root to search, which fits a view that inflated its own layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public CommentDataView_ViewBinding(CommentDataView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.commentNumDesc = Utils.findRequiredViewAsType(source, R.id.commentNumDesc, "field 'commentNumDesc'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.goodCommentRate = Utils.findRequiredViewAsType(source, R.id.goodCommentRate, "field 'goodCommentRate'", TextView.class);
    target.goodRate = Utils.findRequiredViewAsType(source, R.id.goodRate, "field 'goodRate'", ProgressBar.class);
    target.commentDataLayout = Utils.findRequiredViewAsType(source, R.id.commentDataLayout, "field 'commentDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDataView target = this.target;
    // A second unbind fails here instead of nulling the fields of an already released target
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentNumDesc = null;
    target.commentNum = null;
    target.goodCommentRate = null;
    target.goodRate = null;
    target.commentDataLayout = null;
  }
}
