/*
 * Gives MyOrderVu its title bar, tab layout and view pager from the inflated layout at
 * construction and takes them away in unbind; target is non-null exactly while the binding is
 * live.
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
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 * Binds the view fields of MyOrderVu from its inflated layout; unbind() clears them.
 */
public class MyOrderVu_ViewBinding implements Unbinder {
    private MyOrderVu target;

    @UiThread
    public MyOrderVu_ViewBinding(MyOrderVu target, View source) {
        this.target = target;

        // If this throws for a missing or mistyped view, tabLayout and viewPager below are never
        // assigned.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so whatever happens to the fields below, a repeat unbind already sees
        // null.
        this.target = null;

        target.titleBarLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
