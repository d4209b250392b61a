/*
 * Looks up ServiceInfoFgVu's web view in the inflated layout and stores it in the webView field;
 * unbind only sets that field to null, and target with it.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;

/**
 * Binds the view fields of ServiceInfoFgVu from its inflated layout; unbind() clears them.
 */
public class ServiceInfoFgVu_ViewBinding implements Unbinder {
    private ServiceInfoFgVu target;

    @UiThread
    public ServiceInfoFgVu_ViewBinding(ServiceInfoFgVu target, View source) {
        this.target = target;

        // The view under this id must be a BaseWebView, or the lookup throws naming field
        // 'webView'.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceInfoFgVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
