/*
 * Connects a GoldenIdeaVu to its inflated view tree. The constructor looks up each view by id
 * under source and stores it in the Vu's package-visible field of the same name. unbind later sets
 * every one of those fields back to null. Bindings can be cleared once: a second unbind throws.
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

public class GoldenIdeaVu_ViewBinding implements Unbinder {
    private GoldenIdeaVu target;

    @UiThread
    public GoldenIdeaVu_ViewBinding(GoldenIdeaVu target, View source) {
        // Kept so unbind can clear the fields of the same instance that was bound here.
        this.target = target;

        // findRequiredViewAsType fails if the id is absent under source or the view is not of the
        // given class; the quoted field name appears in that failure message.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.linkManDesc = Utils.findRequiredViewAsType(source, R.id.linkManDesc, "field 'linkManDesc'", TextView.class);
        target.linkMan = Utils.findRequiredViewAsType(source, R.id.linkMan, "field 'linkMan'", EditText.class);
        // Dividers are plain View fields, so findRequiredView is used with no type check.
        target.firstDivider = Utils.findRequiredView(source, R.id.firstDivider, "field 'firstDivider'");
        target.linkPhoneDesc = Utils.findRequiredViewAsType(source, R.id.linkPhoneDesc, "field 'linkPhoneDesc'", TextView.class);
        target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", EditText.class);
        target.secondDivider = Utils.findRequiredView(source, R.id.secondDivider, "field 'secondDivider'");
        target.goldenIdeaDesc = Utils.findRequiredViewAsType(source, R.id.goldenIdeaDesc, "field 'goldenIdeaDesc'", TextView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
        target.goldenIdea = Utils.findRequiredViewAsType(source, R.id.goldenIdea, "field 'goldenIdea'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is nulled.
        GoldenIdeaVu target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the Vu no longer references its views; any later use of these fields in
        // GoldenIdeaVu would throw NullPointerException.
        target.titleBarLayout = null;
        target.img = null;
        target.linkManDesc = null;
        target.linkMan = null;
        target.firstDivider = null;
        target.linkPhoneDesc = null;
        target.linkPhone = null;
        target.secondDivider = null;
        target.goldenIdeaDesc = null;
        target.commit = null;
        target.goldenIdea = null;
        target.email = null;
    }
}
