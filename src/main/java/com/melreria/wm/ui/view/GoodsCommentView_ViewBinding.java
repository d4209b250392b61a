/*
 * Connects the ten @BindView fields of a GoodsCommentView to the views with matching ids under
 * source, and unbind later nulls every one of them. The one-argument constructor uses the view
 * itself as the place to search. Each lookup fails fast with an exception naming the field if an
 * id is missing or has the wrong type.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class GoodsCommentView_ViewBinding implements Unbinder {

    private GoodsCommentView target;

    @UiThread
    public GoodsCommentView_ViewBinding(GoodsCommentView target) {
        this(target, target);
    }

    @UiThread
    public GoodsCommentView_ViewBinding(GoodsCommentView target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        // divider is typed as plain View, so it is found without a cast check.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.goodComment = Utils.findRequiredViewAsType(source, R.id.goodComment, "field 'goodComment'", RadioButton.class);
        target.normalComment = Utils.findRequiredViewAsType(source, R.id.normalComment, "field 'normalComment'", RadioButton.class);
        target.badComment = Utils.findRequiredViewAsType(source, R.id.badComment, "field 'badComment'", RadioButton.class);
        target.goodsRateLayout = Utils.findRequiredViewAsType(source, R.id.goodsRateLayout, "field 'goodsRateLayout'", RadioGroup.class);
        target.editCommentView = Utils.findRequiredViewAsType(source, R.id.editCommentView, "field 'editCommentView'", EditCommentView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCommentView target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was cleared the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so the binding holds no reference to the layout
        // afterwards; the local copy is used for the nulling below.
        this.target = null;

        target.img = null;
        target.name = null;
        target.num = null;
        target.divider = null;
        target.goodComment = null;
        target.normalComment = null;
        target.badComment = null;
        target.goodsRateLayout = null;
        target.editCommentView = null;
        target.contentLayout = null;
    }
}
