/*
 * Binds OpBarLayout's seven views by id and wires the back, collection, share and more buttons to
 * the target's onClick. Each button gets ButterKnife's DebouncingOnClickListener, which ignores
 * further clicks until a re-enable posted to the main thread has run, so rapid taps do not call
 * onClick twice. The clicked views are kept in fields so unbind can remove the listeners as well
 * as null the target's fields.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class OpBarLayout_ViewBinding implements Unbinder {
  private OpBarLayout target;

  private View backImgClickView;
  private View collectionClickView;
  private View shareClickView;
  private View moreClickView;

  @UiThread
  public OpBarLayout_ViewBinding(OpBarLayout target) {
    this(target, target);
  }

  @UiThread
  public OpBarLayout_ViewBinding(final OpBarLayout target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    View view;
    // One lookup serves both the field and the click binding, so the message names both; a missing
    // id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    // Kept only so unbind can detach this listener.
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.opBarLayout = Utils.findRequiredViewAsType(source, R.id.opBarLayout, "field 'opBarLayout'", RelativeLayout.class);
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.backImg = null;
    target.collection = null;
    target.share = null;
    target.more = null;
    target.opBarLayout = null;
    target.dividerView = null;

    // Removing the listeners drops the anonymous classes' references to the target. These fields
    // are non-null here because the constructor sets all four before it returns.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
