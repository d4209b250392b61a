/*
 * Connects a CommentView to its layout: it fills the comment, commentLayout and publish fields
 * from the source view. Clicks on publish are routed to CommentView.onClick through a debouncing
 * listener. unbind clears the fields, removes that listener and may run only once.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  private View publishClickView;

  @UiThread
  public CommentView_ViewBinding(CommentView target) {
    this(target, target);
  }

  @UiThread
  public CommentView_ViewBinding(final CommentView target, View source) {
    this.target = target;

    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", RelativeLayout.class);
    View view;
    // publish is both a field and a click target, so it is found once, cast for the field, and
    // kept in publishClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    publishClickView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not post two comments.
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
    CommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.commentLayout = null;
    target.publish = null;

    publishClickView.setOnClickListener(null);
    publishClickView = null;
  }
}
