/*
 * Assigns the two views that LauncherFgVu uses from its inflated layout and clears them on unbind;
 * LauncherFgVu keeps this object as its unbinder. A missing view fails at lookup, and a second
 * unbind throws.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class LauncherFgVu_ViewBinding implements Unbinder {
    private LauncherFgVu target;

    @UiThread
    public LauncherFgVu_ViewBinding(LauncherFgVu target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
        // statusView is declared as a plain View, so only its presence is checked, not its class.
        target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LauncherFgVu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.statusView = null;
    }
}
