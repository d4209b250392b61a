/*
 * Binds three views of a ShareDialog's layout to the dialog's fields and sends their clicks to its
 * onClick, then undoes both in unbind. The two-argument constructor finds each view by id, casts
 * it to the field's type, keeps it privately and attaches a debouncing listener. The one-argument
 * constructor supplies the dialog window's decor view as the search root. unbind clears the
 * target's fields and detaches the listeners, and it works once per binding.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    /**
     * @param target Target class for view binding.
     */
    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // Searches from the window's decor view, so the layout holding these ids must already be
        // attached to the dialog's window, or findRequiredView throws naming the missing field.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * @param target Target class for view binding.
     * @param source View on which to perform binding.
     */
    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // The description string is what ButterKnife puts in its exception if the id is absent, so
        // it names both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.wechatFriendsLayout, "field 'wechatFriendsLayout' and method 'onClick'");
        target.wechatFriendsLayout = Utils.castView(view, R.id.wechatFriendsLayout, "field 'wechatFriendsLayout'", LinearLayout.class);
        // Kept in this object so unbind can still reach the view to remove its listener after the
        // target's own field has been nulled.
        wechatFriendsLayoutView = view;
        // ButterKnife's debouncing listener drops further clicks posted before the current frame
        // ends, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechatCircleLayout, "field 'wechatCircleLayout' and method 'onClick'");
        target.wechatCircleLayout = Utils.castView(view, R.id.wechatCircleLayout, "field 'wechatCircleLayout'", LinearLayout.class);
        wechatCircleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wechatFriendsLayout = null;
        target.wechatCircleLayout = null;
        target.cancel = null;

        wechatFriendsLayoutView.setOnClickListener(null);
        wechatFriendsLayoutView = null;
        wechatCircleLayoutView.setOnClickListener(null);
        wechatCircleLayoutView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

    /**
     * The clicked views are held here for unbind only. The three fields are null both before
     * construction finishes and after unbind.
     */
    private View wechatFriendsLayoutView;
    private View wechatCircleLayoutView;
    private View cancelView;
}
