/*
 * Binds the eight views of a PhysicalExaminationDetailVu layout to its fields by id, and clears
 * them on unbind. divider is fetched as a plain View, so any widget under that id is accepted;
 * every other field is checked against its declared class.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.CommentView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class PhysicalExaminationDetailVu_ViewBinding implements Unbinder {
  private PhysicalExaminationDetailVu target;

  /**
   * This runs on the UI thread. A missing id throws with the field name in the message, so the
   * layout must hold all eight ids, including the refresh layout and RecyclerView that the Vu sets
   * up in initWidget right after binding.
   */
  @UiThread
  public PhysicalExaminationDetailVu_ViewBinding(PhysicalExaminationDetailVu target,
      View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", CommentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationDetailVu target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.searchIcon = null;
    target.search = null;
    target.searchLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.divider = null;
    target.commentView = null;
  }
}
