/*
 * When ButterKnife.bind creates it, fills TechnicianDetailVu's three bound fields from the layout
 * root, and throws IllegalStateException if an id is missing or has the wrong type. unbind nulls
 * those fields and this binding's target, and it throws if called a second time.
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

public class TechnicianDetailVu_ViewBinding implements Unbinder {
  private TechnicianDetailVu target;

  @UiThread
  public TechnicianDetailVu_ViewBinding(TechnicianDetailVu target, View source) {
    this.target = target;

    // The class argument makes the lookup check that this id is the custom TitleBarLayout and not
    // just any view.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianDetailVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
  }
}
