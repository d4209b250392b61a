/*
 * Puts the view pager and tab layout from FocusFgVu's inflated layout into its fields and empties
 * them on unbind, after which target is null and this object cannot be used again.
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
 * Binds the view fields of FocusFgVu from its inflated layout; unbind() clears them.
 */
public class FocusFgVu_ViewBinding implements Unbinder {
    private FocusFgVu target;

    @UiThread
    public FocusFgVu_ViewBinding(FocusFgVu target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, naming the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FocusFgVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared; from here on only the local reference reaches the
        // FocusFgVu.
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
