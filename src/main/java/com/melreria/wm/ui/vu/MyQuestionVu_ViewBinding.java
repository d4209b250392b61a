/*
 * Fills the four bound view fields of a MyQuestionVu from views under the given root and nulls
 * them on unbind. Every id is required and type-checked, so any mismatch with the layout throws
 * during construction; unbind nulls the target before the fields, so only the first call succeeds.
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

public class MyQuestionVu_ViewBinding implements Unbinder {
    private MyQuestionVu target;

    @UiThread
    public MyQuestionVu_ViewBinding(MyQuestionVu target, View source) {
        this.target = target;

        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
        // The id is fomRefreshLayout here, and the view there must be a TwinklingRefreshLayout or
        // subclass for the lookup to pass.
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionVu target = this.target;
        // Reached on a second unbind, since the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.contentView = null;
        target.fomRefreshLayout = null;
        target.noDataView = null;
    }
}
