/*
 * Fills each bound field of a ShopCommentView with the child of the same id and checks its type,
 * so the view's methods can use the fields as soon as binding returns. There are no listeners to
 * attach or remove. unbind sets every field back to null. It throws if called a second time, since
 * target is cleared on the first call.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class ShopCommentView_ViewBinding implements Unbinder {
    private ShopCommentView target;

    @UiThread
    public ShopCommentView_ViewBinding(ShopCommentView target) {
        this(target, target);
    }

    @UiThread
    public ShopCommentView_ViewBinding(ShopCommentView target, View source) {
        this.target = target;

        target.shopCommentDesc = Utils.findRequiredViewAsType(source, R.id.shopCommentDesc, "field 'shopCommentDesc'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // divider is stored as a plain View and needs no type check.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.scoreDesc, "field 'scoreDesc'", TextView.class);
        // ratingBar and editCommentView back getScore and getComment, so a missing id makes the
        // lookup throw here rather than at first use.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.editCommentView = Utils.findRequiredViewAsType(source, R.id.editCommentView, "field 'editCommentView'", EditCommentView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopCommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopCommentDesc = null;
        target.img = null;
        target.name = null;
        target.divider = null;
        target.scoreDesc = null;
        target.ratingBar = null;
        target.editCommentView = null;
        target.contentLayout = null;
    }
}
