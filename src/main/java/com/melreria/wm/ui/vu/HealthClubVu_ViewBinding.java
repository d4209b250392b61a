/*
 * Fills HealthClubVu's nine view fields from an inflated layout when ButterKnife.bind runs, and
 * nulls them all on unbind.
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
import com.melreria.wm.ui.view.SetSortView;

public class HealthClubVu_ViewBinding implements Unbinder {
  private HealthClubVu target;

  @UiThread
  public HealthClubVu_ViewBinding(HealthClubVu target, View source) {
    this.target = target;

    // statusView is typed as a plain View, so it is looked up without a cast; a missing id still
    // raises an exception naming the field.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    // The remaining lookups also check the view's class, and they fail if the layout holds a
    // different type under that id.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.setSortView = Utils.findRequiredViewAsType(source, R.id.setSortView, "field 'setSortView'", SetSortView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthClubVu target = this.target;
    // A second unbind throws because the first one cleared target. After a successful unbind, any
    // HealthClubVu method that touches these views would hit null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, matching the lookups one for one.
    target.statusView = null;
    target.back = null;
    target.searchIcon = null;
    target.search = null;
    target.searchLayout = null;
    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.setSortView = null;
  }
}
