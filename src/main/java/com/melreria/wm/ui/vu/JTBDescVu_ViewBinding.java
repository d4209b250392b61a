/*
 * Connects a JTBDescVu to its inflated layout by looking up each of its four view fields by id and
 * assigning it, then clears those fields again on unbind. Every lookup requires the view to exist
 * with the declared type. The target reference is the only state, and it allows exactly one
 * unbind.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class JTBDescVu_ViewBinding implements Unbinder {
    private JTBDescVu target;

    @UiThread
    public JTBDescVu_ViewBinding(JTBDescVu target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type; the
        // quoted field name is used in that message.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JTBDescVu target = this.target;
        // A second unbind fails here because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.contentView = null;
        target.fomRefreshLayout = null;
        target.noDataView = null;
    }
}
