/*
 * Binds the comment, imgView and contentView fields of an EditCommentView to views found by id
 * under source, and unbind sets them back to null. The constructor must run after the layout
 * holding those ids is in place, and unbind may run only once.
 */
package com.melreria.wm.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class EditCommentView_ViewBinding implements Unbinder {

    private EditCommentView target;

    @UiThread
    public EditCommentView_ViewBinding(EditCommentView target) {
        this(target, target);
    }

    @UiThread
    public EditCommentView_ViewBinding(EditCommentView target, View source) {
        this.target = target;

        // Butter Knife throws if the id is missing or the view has another type, and the quoted
        // text names the field in that message.
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comment = null;
        target.imgView = null;
        target.contentView = null;
    }
}
