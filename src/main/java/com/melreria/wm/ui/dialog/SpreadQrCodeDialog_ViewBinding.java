/*
 * Wires a SpreadQrCodeDialog's eight view fields from its layout and routes clicks on two of them,
 * share and save, to the dialog's onClick. Plain fields are fetched and cast in one call.
 * Clickable ones are found first, cast, kept privately and given a debouncing listener. unbind
 * nulls every field and detaches both listeners, and it may run only once.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SpreadQrCodeDialog_ViewBinding implements Unbinder {
    private SpreadQrCodeDialog target;

    /**
     * @param target Target class for view binding.
     */
    @UiThread
    public SpreadQrCodeDialog_ViewBinding(SpreadQrCodeDialog target) {
        // Binds against the dialog window's decor view, so the content layout must already be set
        // on the window, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * @param target Target class for view binding.
     * @param source View on which to perform binding.
     */
    @UiThread
    public SpreadQrCodeDialog_ViewBinding(final SpreadQrCodeDialog target, View source) {
        this.target = target;

        View view;
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        // divider is declared as a plain View, so no cast is needed.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
        // Retained so unbind can remove this listener after target.share has been nulled.
        shareView = view;
        // Repeated taps within one frame are collapsed by the debouncing listener, so save cannot
        // start twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.vDivider = Utils.findRequiredViewAsType(source, R.id.vDivider, "field 'vDivider'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        saveView = view;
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
        SpreadQrCodeDialog target = this.target;
        // Nulling target below makes any later call land here and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImg = null;
        target.nick = null;
        target.id = null;
        target.divider = null;
        target.qrCodeImg = null;
        target.share = null;
        target.vDivider = null;
        target.save = null;

        // Only share and save have listeners, so only these two need detaching.
        shareView.setOnClickListener(null);
        shareView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }

    /**
     * These hold the clickable views for unbind. They are null once unbind has run.
     */
    private View shareView;
    private View saveView;
}
