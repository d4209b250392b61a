/*
 * Assigns the seven @BindView fields of a NoticeDetailVu from its inflated layout and nulls them
 * again on unbind. Every lookup is a required one, so each id must be present in the layout.
 * unbind must list the same fields so that no view stays referenced after the screen ends.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 *  公告详情 页面View
 */
public class NoticeDetailVu_ViewBinding implements Unbinder {
    private NoticeDetailVu target;

    @UiThread
    public NoticeDetailVu_ViewBinding(NoticeDetailVu target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another class, so a changed layout fails
        // at bind time rather than at first use.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'",
                TitleBarLayout.class);
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.noticeTitle, "field 'noticeTitle'",
                TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'",
                TextView.class);
        target.scanNum = Utils.findRequiredViewAsType(source, R.id.scanNum, "field 'scanNum'",
                TextView.class);
        // Untyped lookup, because divider is declared as a plain View.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
                TextView.class);
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'",
                RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDetailVu target = this.target;
        // Clearing target before nulling the fields makes any repeat call end here with an
        // exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarLayout = null;
        target.noticeTitle = null;
        target.time = null;
        target.scanNum = null;
        target.divider = null;
        target.content = null;
        target.dataLayout =  null;
    }
}
