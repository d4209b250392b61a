/*
 * Connects a SetSortView to its inflated children. The constructor looks up each required id,
 * casts it to the field's type and stores it on the target. It gives the backdrop and the five
 * labels click listeners that all call target.onClick. Each clickable view is also kept in a field
 * of its own so that unbind can detach the listener. unbind clears every target field and listener
 * and may run only once per binding.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SetSortView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SetSortView target;
    /**
     * This and the five fields below hold the clickable views only so that unbind can remove their
     * listeners.
     */
    private View view2131296333;
    private View view2131296982;
    private View view2131296985;
    private View view2131296984;
    private View view2131296983;
    private View view2131296986;

    @UiThread
    public SetSortView_ViewBinding(SetSortView target) {
        // Searches the target's own children, the same root SetSortView.init passes to
        // ButterKnife.bind.
        this(target, target);
    }

    @UiThread
    public SetSortView_ViewBinding(final SetSortView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, naming the field with the
        // quoted text. bgView is a plain View, so no cast follows.
        view = Utils.findRequiredView(source, R.id.bgView, "field 'bgView' and method 'onClick'");
        target.bgView = view;
        view2131296333 = view;
        // DebouncingOnClickListener drops a click that arrives before its debounce resets, so a
        // fast double tap does not post two SortTypeChangedEvents.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sortView = Utils.findRequiredViewAsType(source, R.id.sortView, "field 'sortView'", SortView.class);
        view = Utils.findRequiredView(source, R.id.sort_comprehensive, "field 'sortComprehensive' and method 'onClick'");
        // castView checks the found view against TextView and throws with the quoted description
        // if it is another type.
        target.sortComprehensive = Utils.castView(view, R.id.sort_comprehensive, "field 'sortComprehensive'", TextView.class);
        view2131296982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_score, "field 'sortScore' and method 'onClick'");
        target.sortScore = Utils.castView(view, R.id.sort_score, "field 'sortScore'", TextView.class);
        view2131296985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_news, "field 'sortNews' and method 'onClick'");
        target.sortNews = Utils.castView(view, R.id.sort_news, "field 'sortNews'", TextView.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_express, "field 'sortExpress' and method 'onClick'");
        target.sortExpress = Utils.castView(view, R.id.sort_express, "field 'sortExpress'", TextView.class);
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_speed, "field 'sortSpeed' and method 'onClick'");
        target.sortSpeed = Utils.castView(view, R.id.sort_speed, "field 'sortSpeed'", TextView.class);
        view2131296986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        // These two carry no listener, so lookup and cast happen in one call and no view field is
        // kept for them.
        target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sortLayout, "field 'sortLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SetSortView target = this.target;
        // A second call finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgView = null;
        target.sortView = null;
        target.sortComprehensive = null;
        target.sortScore = null;
        target.sortNews = null;
        target.sortExpress = null;
        target.sortSpeed = null;
        target.contentLayout = null;
        target.sortLayout = null;

        // Each listener is removed before its view reference is dropped, because after that the
        // binding can no longer reach the view.
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296982.setOnClickListener(null);
        view2131296982 = null;
        view2131296985.setOnClickListener(null);
        view2131296985 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131296986.setOnClickListener(null);
        view2131296986 = null;
    }
}
