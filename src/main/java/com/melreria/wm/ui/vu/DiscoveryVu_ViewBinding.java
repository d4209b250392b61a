/*
 * Binds DiscoveryVu's statusView, tabLayout and viewPager from the inflated view when constructed
 * and nulls the same three in unbind; target refers to the DiscoveryVu only between those calls.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

/**
 * Binds the view fields of DiscoveryVu from its inflated layout; unbind() clears them.
 */
public class DiscoveryVu_ViewBinding implements Unbinder {
    private DiscoveryVu target;

    @UiThread
    public DiscoveryVu_ViewBinding(DiscoveryVu target, View source) {
        this.target = target;

        // statusView is taken as a plain View, so any view type under that id is accepted; the
        // other two must match their declared classes or the lookup throws.
        target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoveryVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
