/*
 * Connects GoodsListView's seven view fields to views under source and routes clicks on the more
 * button to target.onClick. The more view is kept in its own field so unbind can remove the click
 * listener set on it. unbind nulls the target's fields, detaches that listener and may run only
 * once.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;

public class GoodsListView_ViewBinding implements Unbinder {

    private GoodsListView target;

    private View moreView;

    @UiThread
    public GoodsListView_ViewBinding(GoodsListView target) {
        this(target, target);
    }

    @UiThread
    public GoodsListView_ViewBinding(GoodsListView target, View source) {
        this.target = target;

        target.firstCategoryView = Utils.findRequiredViewAsType(source, R.id.firstCategoryView, "field 'firstCategoryView'", RecyclerView.class);
        target.secondCategoryView = Utils.findRequiredViewAsType(source, R.id.secondCategoryView, "field 'secondCategoryView'", RecyclerView.class);
        // The view is found once and used both as the field and as the click source, so the error
        // text names the field and the method.
        moreView = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
        target.more = Utils.castView(moreView, R.id.more, "field 'more'", ImageView.class);
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the reset it posts
        // after each one has run, so a quick double tap calls onClick once.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", RecyclerView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstCategoryView = null;
        target.secondCategoryView = null;
        target.more = null;
        target.divider = null;
        target.goodsView = null;
        target.category = null;
        target.fomRefreshLayout = null;

        // Clearing the listener drops the anonymous class's hold on the target captured from the
        // constructor argument.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
