/*
 * Binds the single viewPager of ScanImgVu from the inflated layout and clears it on unbind; target
 * is kept only between construction and that call.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

/**
 * Binds the view fields of ScanImgVu from its inflated layout; unbind() clears them.
 */
public class ScanImgVu_ViewBinding implements Unbinder {
    private ScanImgVu target;

    @UiThread
    public ScanImgVu_ViewBinding(ScanImgVu target, View source) {
        this.target = target;

        // Throws, naming field 'viewPager', when the id is absent or its view is not a ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanImgVu target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
