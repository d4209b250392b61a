/*
 * Looks up each child of a SettingItemView by id, checks its type and stores it in the matching
 * field; no click listeners are attached. unbind sets those fields to null, after which the view's
 * setters do nothing because of their null checks. A second unbind throws, since target is already
 * cleared.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SettingItemView_ViewBinding implements Unbinder {
    private SettingItemView target;

    @UiThread
    public SettingItemView_ViewBinding(SettingItemView target) {
        this(target,target);
    }

    @UiThread
    public SettingItemView_ViewBinding(SettingItemView target, View source) {
        this.target = target;
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
        // dividerLine is a plain View, so it is found without a type cast.
        target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.info = null;
        target.value = null;
        target.rightArrow = null;
        target.dividerLine = null;
        target.contentLayout = null;

    }
}
