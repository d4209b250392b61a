/*
 * Binds each of CourseDetailVu's ten annotated fields to the view with the same id in its inflated
 * layout, and nulls those fields in unbind. ButterKnife.bind in CourseDetailVu.inflateLayout
 * reaches this constructor. An id missing from the layout, or a view of another class, throws
 * IllegalStateException naming the field. The lookups and the clears must cover the same fields as
 * the @BindView declarations.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class CourseDetailVu_ViewBinding implements Unbinder {
  private CourseDetailVu target;

  @UiThread
  public CourseDetailVu_ViewBinding(CourseDetailVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Must be a BaseWebView, since CourseDetailVu calls loadRichText on it.
    target.courseDetail = Utils.findRequiredViewAsType(source, R.id.courseDetail, "field 'courseDetail'", BaseWebView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.freeAudition = Utils.findRequiredViewAsType(source, R.id.freeAudition, "field 'freeAudition'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeat unbind fails the check above instead of clearing the fields
    // twice.
    this.target = null;

    target.titleBarLayout = null;
    target.img = null;
    target.courseDetail = null;
    target.headerImg = null;
    target.name = null;
    target.info = null;
    target.freeAudition = null;
    target.price = null;
    target.buyLayout = null;
    target.bottomLayout = null;
  }
}
