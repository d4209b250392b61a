/*
 * Binds EnterpriseConsultingVu's five widget fields, including the empty-state view and the
 * refresh layout, to views under the inflated layout, and nulls them on unbind. Each lookup throws
 * an IllegalStateException naming the field when the id is missing or the class differs. unbind
 * may be called once; the check on target makes a second call throw.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class EnterpriseConsultingVu_ViewBinding implements Unbinder {
  private EnterpriseConsultingVu target;

  @UiThread
  public EnterpriseConsultingVu_ViewBinding(EnterpriseConsultingVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.inquiry = Utils.findRequiredViewAsType(source, R.id.inquiry, "field 'inquiry'", ImageView.class);
    // NoDataView is checked by class like the others, so the layout must declare this view type or
    // a subclass.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseConsultingVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setData and finishRefreshAndLoad would throw on the nulled fields, so the owner
    // must not call them once the views are unbound.
    target.titleBarLayout = null;
    target.contentView = null;
    target.fomRefreshLayout = null;
    target.inquiry = null;
    target.noDataView = null;
  }
}
