/*
 * Binds CommentListVu's four view fields, including the title bar, from the inflated layout by id
 * and nulls them on unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class CommentListVu_ViewBinding implements Unbinder {
  private CommentListVu target;

  /**
   * Lookups run in a fixed order, and the first missing or mistyped view throws, leaving the later
   * fields unset.
   */
  @UiThread
  public CommentListVu_ViewBinding(CommentListVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    // The id here is fomRefreshLayout, matching the annotation in CommentListVu, not the
    // underscored id that the fragment layout uses.
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListVu target = this.target;
    // Guards against a second unbind: target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.noDataView = null;
  }
}
