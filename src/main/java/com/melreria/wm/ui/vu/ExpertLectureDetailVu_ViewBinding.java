/*
 * Fills and clears the widget fields of an ExpertLectureDetailVu. The constructor finds each view
 * by id inside source and assigns it to the matching field with the expected type. unbind nulls
 * those fields again so the views are no longer referenced. The holder keeps its target only until
 * the first unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ExpertLectureDetailVu_ViewBinding implements Unbinder {
  private ExpertLectureDetailVu target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is absent from source
   * or the view has a different type. The layout must therefore keep every one of these ids with
   * these widget classes.
   */
  @UiThread
  public ExpertLectureDetailVu_ViewBinding(ExpertLectureDetailVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertLectureDetailVu target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.title = null;
    target.desc = null;
    target.headerImg = null;
    target.nick = null;
    target.time = null;
    target.dataLayout = null;
    target.contentView = null;
  }
}
