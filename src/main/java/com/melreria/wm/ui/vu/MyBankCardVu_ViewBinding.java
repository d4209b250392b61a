/*
 * Binds the four view fields of a MyBankCardVu to views under a root view and nulls them on
 * unbind. Every lookup is required and type-checked, so a mismatch with the layout throws during
 * construction, and unbind clears its target before the fields so a repeated call is refused with
 * an exception.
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

public class MyBankCardVu_ViewBinding implements Unbinder {
    private MyBankCardVu target;

    @UiThread
    public MyBankCardVu_ViewBinding(MyBankCardVu target, View source) {
        this.target = target;

        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.bankCardView = Utils.findRequiredViewAsType(source, R.id.bankCardView, "field 'bankCardView'", RecyclerView.class);
        // This screen's refresh layout uses the id fom_refresh_layout, so the layout must declare
        // exactly that id or this lookup throws.
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_refresh_layout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBankCardVu target = this.target;
        // A repeated unbind ends here, because this.target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.bankCardView = null;
        target.fomRefreshLayout = null;
        target.noDataView = null;
    }
}
