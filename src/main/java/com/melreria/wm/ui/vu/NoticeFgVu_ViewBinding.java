/*
 * Fills and clears the three view fields of a NoticeFgVu. The constructor looks each id up in the
 * inflated layout and assigns the view; unbind clears the target and nulls those same fields.
 * ButterKnife.bind constructs it and hands it back as the Unbinder.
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

/**
 *  公告fragemnt页面
 */
public class NoticeFgVu_ViewBinding  implements Unbinder {
    private NoticeFgVu target;

    @UiThread
    public NoticeFgVu_ViewBinding(NoticeFgVu target, View source) {
        this.target = target;

        // Throws when the id is absent from the layout or the view has another class, so layout
        // errors fail at bind time.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'",
                RecyclerView.class);
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'",
                TwinklingRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'",
                NoDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeFgVu target = this.target;
        // Only the first unbind succeeds; later calls throw because target was nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contentView = null;
        target.fomRefreshLayout = null;
        target.noDataView = null;
    }
}
