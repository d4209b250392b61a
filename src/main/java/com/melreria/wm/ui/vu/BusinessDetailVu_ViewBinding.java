/*
 * Looks up each view field of a BusinessDetailVu in an inflated layout and later clears them
 * again. The constructor resolves every id under source with ButterKnife's Utils and writes the
 * typed view into the matching field on target, so target can use those fields only after this
 * object exists. unbind reverses that by dropping the target reference and nulling the same
 * fields, and it may run only once per instance.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.OpBarLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BusinessDetailVu_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind runs; null afterwards marks the bindings as cleared.
   */
  private BusinessDetailVu target;

  @UiThread
  public BusinessDetailVu_ViewBinding(BusinessDetailVu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name only appears in that error message. A failure here
    // leaves fields assigned earlier in place.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ConvenientBanner.class);
    target.numIndicatorView = Utils.findRequiredViewAsType(source, R.id.numIndicatorView, "field 'numIndicatorView'", NumIndicatorView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", TextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", TextView.class);
    target.businessTime = Utils.findRequiredViewAsType(source, R.id.businessTime, "field 'businessTime'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.callPhone, "field 'callPhone'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.opBarLayout = Utils.findRequiredViewAsType(source, R.id.opBarLayout, "field 'opBarLayout'", OpBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailVu target = this.target;
    // A second unbind call lands here, because the first one nulled this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so the guard above trips on any repeat call. Nulling the
    // fields then lets the views be collected even while target lives on.
    this.target = null;

    target.topBanner = null;
    target.numIndicatorView = null;
    target.bannerLayout = null;
    target.businessName = null;
    target.address = null;
    target.linkPhone = null;
    target.navigation = null;
    target.businessTime = null;
    target.callPhone = null;
    target.webView = null;
    target.scrollView = null;
    target.titleBarLayout = null;
    target.opBarLayout = null;
  }
}
