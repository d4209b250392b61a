/*
 * Looks up the five annotated view fields of a ModifyNickVu under the given root view and assigns
 * them, then nulls them all on unbind. Each lookup must find a view of the stated type or the
 * constructor throws, and unbind may run only once because it nulls the stored target before
 * clearing the fields.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ModifyNickVu_ViewBinding implements Unbinder {
    private ModifyNickVu target;

    @UiThread
    public ModifyNickVu_ViewBinding(ModifyNickVu target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent from source or belongs to a view of a
        // different type.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
        target.clearText = Utils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", ImageView.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", FrameLayout.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNickVu target = this.target;
        // Reached on a second unbind, since the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.nick = null;
        target.clearText = null;
        target.inputLayout = null;
        target.confirm = null;
    }
}
