/*
 * Connects SortView's four TextView fields to the views in its inflated layout and routes taps on
 * them back to SortView.onClick. The constructor looks up each id in source, casts it and stores
 * it in the target's field. It also keeps the same view so that unbind can remove its listener
 * later. unbind undoes all of this and can succeed only once per instance.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SortView_ViewBinding implements Unbinder {
  private SortView target;

  private View sortingClickView;
  private View soldNumClickView;
  private View distanceClickView;
  private View filterClickView;

  /**
   * Uses the view itself as the place to search, the form in which a custom view binds its own
   * children.
   */
  @UiThread
  public SortView_ViewBinding(SortView target) {
    this(target, target);
  }

  @UiThread
  public SortView_ViewBinding(final SortView target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an exception naming the field and method when the id is
    // absent, so a layout missing any of the four items fails here during construction.
    view = Utils.findRequiredView(source, R.id.sorting, "field 'sorting' and method 'onClick'");
    target.sorting = Utils.castView(view, R.id.sorting, "field 'sorting'", TextView.class);
    sortingClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soldNum, "field 'soldNum' and method 'onClick'");
    target.soldNum = Utils.castView(view, R.id.soldNum, "field 'soldNum'", TextView.class);
    soldNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'onClick'");
    target.distance = Utils.castView(view, R.id.distance, "field 'distance'", TextView.class);
    distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onClick'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", TextView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortView target = this.target;
    // Clearing target straight after this check means a second call finds null and throws instead
    // of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sorting = null;
    target.soldNum = null;
    target.distance = null;
    target.filter = null;

    // Removing each listener breaks the link from the view to its anonymous class, which holds the
    // target.
    sortingClickView.setOnClickListener(null);
    sortingClickView = null;
    soldNumClickView.setOnClickListener(null);
    soldNumClickView = null;
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
  }
}
