/*
 * Wires the thirteen view fields of a ModifyLoginPwdVu to views found by id under a root view, and
 * clears them again on unbind. The constructor does every lookup at once, so each listed id must
 * exist in the inflated layout with the stated type or construction fails before the screen can be
 * used. The binding keeps its target until unbind, which nulls its own target reference first and
 * then each field, so a second unbind is rejected and the Vu holds no view references afterward.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ModifyLoginPwdVu_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and so also serves as the already-unbound
     * flag.
     */
    private ModifyLoginPwdVu target;

    @UiThread
    public ModifyLoginPwdVu_ViewBinding(ModifyLoginPwdVu target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing under source
        // or the view found has another type; the quoted text names the field in that message.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.verifyCodeDesc = Utils.findRequiredViewAsType(source, R.id.verifyCodeDesc, "field 'verifyCodeDesc'", TextView.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
        // divider is looked up as a plain View, so any view type in the layout is accepted for it.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.getVerifyCode, "field 'getVerifyCode'", TextView.class);
        target.newPwdDesc = Utils.findRequiredViewAsType(source, R.id.newPwdDesc, "field 'newPwdDesc'", TextView.class);
        target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
        target.toggleNewPwd = Utils.findRequiredViewAsType(source, R.id.toggleNewPwd, "field 'toggleNewPwd'", ImageView.class);
        target.confirmPwdDesc = Utils.findRequiredViewAsType(source, R.id.confirmPwdDesc, "field 'confirmPwdDesc'", TextView.class);
        target.confirmPwd = Utils.findRequiredViewAsType(source, R.id.confirmPwd, "field 'confirmPwd'", EditText.class);
        target.toggleConfirmPwd = Utils.findRequiredViewAsType(source, R.id.toggleConfirmPwd, "field 'toggleConfirmPwd'", ImageView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyLoginPwdVu target = this.target;
        // A second unbind lands here, because the first one already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the Vu's hold on the view tree, so later use of these fields
        // fails with NullPointerException instead of touching detached views.
        target.titleBarLayout = null;
        target.info = null;
        target.verifyCodeDesc = null;
        target.verifyCode = null;
        target.divider = null;
        target.getVerifyCode = null;
        target.newPwdDesc = null;
        target.newPwd = null;
        target.toggleNewPwd = null;
        target.confirmPwdDesc = null;
        target.confirmPwd = null;
        target.toggleConfirmPwd = null;
        target.confirm = null;
    }
}
