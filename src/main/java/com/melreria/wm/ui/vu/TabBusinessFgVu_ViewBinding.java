/*
 * Binds three views of the business tab layout into the fields of a TabBusinessFgVu and clears
 * them again. The constructor looks up the top bar, the list and the refresh layout in source and
 * assigns them to target. unbind sets them back to null and can succeed only once per binding
 * object.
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

public class TabBusinessFgVu_ViewBinding implements Unbinder {
    /**
     * Holds a value from construction until the first unbind. It is null afterwards, which marks
     * this binding as cleared.
     */
    private TabBusinessFgVu target;

    @UiThread
    public TabBusinessFgVu_ViewBinding(TabBusinessFgVu target, View source) {
        this.target = target;

        // Each lookup throws straight away if the id is absent from source or has another view
        // type, so target never receives a null field here.
        target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind throws instead of quietly doing nothing.
        TabBusinessFgVu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTopView = null;
        target.contentView = null;
        target.fomRefreshLayout = null;
    }
}
