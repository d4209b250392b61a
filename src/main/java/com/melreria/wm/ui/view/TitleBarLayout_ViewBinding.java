/*
 * Connects TitleBarLayout's ten view fields to its inflated layout and sends taps on five of them
 * to TitleBarLayout.onClick. Each view that takes clicks is found, cast and also kept in a
 * matching ClickView field so that unbind can detach its listener. The other five (title, divider,
 * contentLayout, searchIcon, searchLayout) are only looked up. unbind clears every field and
 * listener, and it throws if it runs a second time.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class TitleBarLayout_ViewBinding implements Unbinder {
  private TitleBarLayout target;

  private View backClickView;
  private View operateLeftClickView;
  private View operateRightClickView;
  private View searchClickView;
  private View operateClickView;

  /**
   * Searches the bar itself for its children by passing it as both target and source.
   */
  @UiThread
  public TitleBarLayout_ViewBinding(TitleBarLayout target) {
    this(target, target);
  }

  /**
   * ButterKnife.bind(this, this) in TitleBarLayout.init reaches this constructor with the bar as
   * both target and source.
   */
  @UiThread
  public TitleBarLayout_ViewBinding(final TitleBarLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description when its id is missing, so all ten
    // ids must exist in the source hierarchy.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Debouncing drops a click that arrives before the previous one has been let through, so a
    // quick double tap on back delivers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operateLeft, "field 'operateLeft' and method 'onClick'");
    target.operateLeft = Utils.castView(view, R.id.operateLeft, "field 'operateLeft'", ImageView.class);
    operateLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operateRight, "field 'operateRight' and method 'onClick'");
    target.operateRight = Utils.castView(view, R.id.operateRight, "field 'operateRight'", ImageView.class);
    operateRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // divider is declared as a plain View, so it is taken without a cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    // search is an EditText, but it still gets a click listener; this is how tapping it reaches
    // onClick, which starts SearchActivity.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.operate, "field 'operate' and method 'onClick'");
    target.operate = Utils.castView(view, R.id.operate, "field 'operate'", TextView.class);
    operateClickView = view;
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
    TitleBarLayout target = this.target;
    // Clearing target right after the check means a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.operateLeft = null;
    target.operateRight = null;
    target.divider = null;
    target.contentLayout = null;
    target.searchIcon = null;
    target.search = null;
    target.searchLayout = null;
    target.operate = null;

    // Removing the listeners breaks the link from each view to its anonymous class, which holds
    // the target; the five ClickView fields are nulled with them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    operateLeftClickView.setOnClickListener(null);
    operateLeftClickView = null;
    operateRightClickView.setOnClickListener(null);
    operateRightClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    operateClickView.setOnClickListener(null);
    operateClickView = null;
  }
}
