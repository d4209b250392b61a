/*
 * Attaches a QuickInterrogationDetailVu to the views of an inflated layout and releases them
 * again. The constructor resolves ten ids under source in turn and assigns each into the matching
 * field of the target. unbind detaches the target and nulls those same ten fields. The target's
 * fields must therefore be reachable from this package, and the binding allows one bind and one
 * unbind.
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
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.CommentView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class QuickInterrogationDetailVu_ViewBinding implements Unbinder {
  private QuickInterrogationDetailVu target;

  /**
   * Runs on the UI thread; if any id is absent or has the wrong view type the lookup throws
   * IllegalStateException with the quoted field name, leaving the fields after it unset.
   */
  @UiThread
  public QuickInterrogationDetailVu_ViewBinding(QuickInterrogationDetailVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", BaseWebView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RelativeLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", CommentView.class);
    target.inquiry = Utils.findRequiredViewAsType(source, R.id.inquiry, "field 'inquiry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickInterrogationDetailVu target = this.target;
    // A binding can be cleared only once: after the first call target is null and any further call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.titleInfo = null;
    target.content = null;
    target.info = null;
    target.dataLayout = null;
    target.commentNum = null;
    target.dataView = null;
    target.fomRefreshLayout = null;
    target.commentView = null;
    target.inquiry = null;
  }
}
