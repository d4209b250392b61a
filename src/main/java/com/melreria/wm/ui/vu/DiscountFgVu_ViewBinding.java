/*
 * Writes the tab layout and view pager found in the inflated view into DiscountFgVu's fields, and
 * clears both on unbind; target keeps the DiscountFgVu only until that unbind.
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
 * Binds the view fields of DiscountFgVu from its inflated layout; unbind() clears them.
 */
public class DiscountFgVu_ViewBinding implements Unbinder {
    private DiscountFgVu target;

    @UiThread
    public DiscountFgVu_ViewBinding(DiscountFgVu target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null on
        // the next step.
        DiscountFgVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
