/*
 * Binds CommentVu's title bar, list and publish button from the inflated layout and nulls them on
 * unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class CommentVu_ViewBinding implements Unbinder {
  private CommentVu target;

  @UiThread
  public CommentVu_ViewBinding(CommentVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // publish must be bound before registerClickListener runs, because that method sets the
    // listener on this field.
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentVu target = this.target;
    // A repeat unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.publish = null;
  }
}
