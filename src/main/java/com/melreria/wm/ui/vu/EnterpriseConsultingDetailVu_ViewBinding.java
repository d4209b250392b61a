/*
 * Attaches the nine widget fields of EnterpriseConsultingDetailVu to views found under the
 * inflated layout and releases them on unbind; these include the answer RecyclerView and the
 * refresh layout that wraps it. Every lookup checks both that the id exists and that the view has
 * the declared class. If either check fails it throws an IllegalStateException naming the field.
 * The constructor runs on the UI thread, and unbind clears the target first so it can run only
 * once.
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
import com.melreria.wm.ui.view.TitleBarLayout;

public class EnterpriseConsultingDetailVu_ViewBinding implements Unbinder {
  private EnterpriseConsultingDetailVu target;

  @UiThread
  public EnterpriseConsultingDetailVu_ViewBinding(EnterpriseConsultingDetailVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RelativeLayout.class);
    // The support-library RecyclerView is the class checked here, so the layout must declare that
    // class or a subclass for the lookup to pass.
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", TextView.class);
    target.inquiry = Utils.findRequiredViewAsType(source, R.id.inquiry, "field 'inquiry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseConsultingDetailVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.titleInfo = null;
    target.desc = null;
    target.info = null;
    target.dataLayout = null;
    target.commentView = null;
    // After unbind the Vu keeps its adapter field, but the list and refresh layout fields are
    // null, so calls such as finishLoad would throw.
    target.fomRefreshLayout = null;
    target.answerNum = null;
    target.inquiry = null;
  }
}
