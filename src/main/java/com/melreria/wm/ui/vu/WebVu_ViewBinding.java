/*
 * Ties a WebVu to its layout: the constructor looks up webView and titleBarLayout in the source
 * view and stores them in the target's fields, and unbind nulls them.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.ProgressWebView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class WebVu_ViewBinding implements Unbinder {
  private WebVu target;

  @UiThread
  public WebVu_ViewBinding(WebVu target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebVu target = this.target;
    // A second unbind, after target was cleared, fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBarLayout = null;
  }
}
