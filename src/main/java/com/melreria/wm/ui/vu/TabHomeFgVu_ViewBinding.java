/*
 * Binds four views of the home tab layout into the fields of a TabHomeFgVu and clears them on
 * unbind. The views are the top bar, the list, the refresh layout and the floating sort bar. Each
 * binding object can be released only once.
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
import com.melreria.wm.ui.view.CommonTopView;
import com.melreria.wm.ui.view.SetSortView;

public class TabHomeFgVu_ViewBinding implements Unbinder {
    /**
     * Holds a value from construction until the first unbind, and is null afterwards to mark the
     * binding as cleared.
     */
    private TabHomeFgVu target;

    @UiThread
    public TabHomeFgVu_ViewBinding(TabHomeFgVu target, View source) {
        this.target = target;

        // Each lookup throws straight away if the id is missing from source or has another view
        // type, so every field is non-null when the constructor returns.
        target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
        target.setSortView = Utils.findRequiredViewAsType(source, R.id.setSortView, "field 'setSortView'", SetSortView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before the views are cleared, so a second unbind throws instead of
        // silently succeeding.
        TabHomeFgVu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTopView = null;
        target.contentView = null;
        target.fomRefreshLayout = null;
        target.setSortView = null;
    }
}
