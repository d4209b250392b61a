/*
 * Fills the nine view fields of a JTBVu from the inflated layout by id and clears them again on
 * unbind. Each lookup requires the view to exist and to match the declared type, so a layout that
 * lacks one of these ids fails at bind time rather than later when the view is used. The target
 * reference is the only state: the constructor sets it, the first unbind clears it, and a second
 * unbind fails the check.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class JTBVu_ViewBinding implements Unbinder {
    private JTBVu target;

    @UiThread
    public JTBVu_ViewBinding(JTBVu target, View source) {
        this.target = target;

        // Lookups run in field order; the first missing or mistyped view throws and leaves the
        // fields after it unset.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.jtbNum = Utils.findRequiredViewAsType(source, R.id.jtbNum, "field 'jtbNum'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.jtbStr = Utils.findRequiredViewAsType(source, R.id.jtbStr, "field 'jtbStr'", TextView.class);
        target.jtbLayout = Utils.findRequiredViewAsType(source, R.id.jtbLayout, "field 'jtbLayout'", LinearLayout.class);
        target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", FrameLayout.class);
        target.soldLayout = Utils.findRequiredViewAsType(source, R.id.soldLayout, "field 'soldLayout'", FrameLayout.class);
        target.convertBalanceLayout = Utils.findRequiredViewAsType(source, R.id.convertBalanceLayout, "field 'convertBalanceLayout'", FrameLayout.class);
        target.jtbDesc = Utils.findRequiredViewAsType(source, R.id.jtbDesc, "field 'jtbDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JTBVu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later unbind is caught by the check above.
        this.target = null;

        target.titleBarLayout = null;
        target.jtbNum = null;
        target.unit = null;
        target.jtbStr = null;
        target.jtbLayout = null;
        target.buyLayout = null;
        target.soldLayout = null;
        target.convertBalanceLayout = null;
        target.jtbDesc = null;
    }
}
