/*
 * Connects a CommonTopView to its layout: ten views are looked up by id under the source view and
 * stored in the target's fields. Four of them (location, scanQrCode, msgLayout, searchLayout) get
 * debouncing click listeners that all call the target's single onClick, which tells them apart by
 * id. Each clickable view is also kept in its own field here, so unbind can detach its listener
 * after clearing the target's fields. A binder can be unbound only once; a second call throws.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class CommonTopView_ViewBinding implements Unbinder {
  private CommonTopView target;

  /**
   * These four fields hold the click targets only for unbind; they are set in the constructor and
   * nulled once their listeners are removed.
   */
  private View locationClickView;

  private View scanQrCodeClickView;

  private View msgLayoutClickView;

  private View searchLayoutClickView;

  @UiThread
  public CommonTopView_ViewBinding(CommonTopView target) {
    this(target, target);
  }

  @UiThread
  public CommonTopView_ViewBinding(final CommonTopView target, View source) {
    this.target = target;

    // statusView and msgDot are bound as plain View, so any view type in the layout is accepted
    // for them.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    View view;
    // Views with a click handler are found untyped first, then cast for the field, remembered and
    // given a listener; the message text names both the field and the method if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onClick'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationClickView = view;
    // Debouncing drops a repeat tap that arrives before the previous click has been handled, so a
    // quick double tap does not open an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanQrCode, "field 'scanQrCode' and method 'onClick'");
    target.scanQrCode = Utils.castView(view, R.id.scanQrCode, "field 'scanQrCode'", ImageView.class);
    scanQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    target.msgDot = Utils.findRequiredView(source, R.id.msgDot, "field 'msgDot'");
    view = Utils.findRequiredView(source, R.id.msgLayout, "field 'msgLayout' and method 'onClick'");
    target.msgLayout = Utils.castView(view, R.id.msgLayout, "field 'msgLayout'", FrameLayout.class);
    msgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    searchLayoutClickView = view;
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
    CommonTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above instead of repeating the
    // cleanup.
    this.target = null;

    target.statusView = null;
    target.location = null;
    target.scanQrCode = null;
    target.msg = null;
    target.msgDot = null;
    target.msgLayout = null;
    target.searchIcon = null;
    target.topLayout = null;
    target.search = null;
    target.searchLayout = null;

    // Listeners are removed from the remembered views so they stop referring to the target after
    // unbinding.
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    scanQrCodeClickView.setOnClickListener(null);
    scanQrCodeClickView = null;
    msgLayoutClickView.setOnClickListener(null);
    msgLayoutClickView = null;
    searchLayoutClickView.setOnClickListener(null);
    searchLayoutClickView = null;
  }
}
