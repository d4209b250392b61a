/*
 * Connects InputItemView's info, value, rightArrow, dividerLine and contentLayout fields to views
 * under source, and unbind nulls all five. Each lookup throws with the quoted field name if an id
 * is missing or of the wrong type, so the inflated layout must contain all five ids.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class InputItemView_ViewBinding implements Unbinder {

    private InputItemView target;

    @UiThread
    public InputItemView_ViewBinding(InputItemView target) {
        this(target, target);
    }

    @UiThread
    public InputItemView_ViewBinding(InputItemView target, View source) {
        this.target = target;

        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", EditText.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
        // dividerLine is declared as plain View, so no type cast is checked for it.
        target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputItemView target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info = null;
        target.value = null;
        target.rightArrow = null;
        target.dividerLine = null;
        target.contentLayout = null;
    }
}
