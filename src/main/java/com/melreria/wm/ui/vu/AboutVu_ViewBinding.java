/*
 * Fills AboutVu's logo, desc and titleBarLayout fields from an inflated view at construction and
 * sets them back to null in unbind. target holds the AboutVu between the two calls, and its being
 * null marks the binding as used up.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 * Binds the view fields of AboutVu from its inflated layout; unbind() clears them.
 */
public class AboutVu_ViewBinding implements Unbinder {
    private AboutVu target;

    @UiThread
    public AboutVu_ViewBinding(AboutVu target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or its view has the wrong type,
        // naming the field in the message.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.desc = null;
        target.titleBarLayout = null;
    }
}
