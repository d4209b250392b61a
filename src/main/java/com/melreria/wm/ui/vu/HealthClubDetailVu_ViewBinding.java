/*
 * Fills HealthClubDetailVu's list, refresh layout and title bar fields when ButterKnife.bind runs
 * in inflateLayout, and nulls them on unbind.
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
import com.melreria.wm.ui.view.TitleBarLayout;

public class HealthClubDetailVu_ViewBinding implements Unbinder {
  private HealthClubDetailVu target;

  @UiThread
  public HealthClubDetailVu_ViewBinding(HealthClubDetailVu target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception that names the field.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthClubDetailVu target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.fomRefreshLayout = null;
    target.titleBarLayout = null;
  }
}
