/*
 * Connects the twelve @BindView fields of a MyTeamVu to views in its inflated layout and clears
 * them again. The constructor resolves each id against the source view and assigns the result.
 * unbind detaches the target first and then nulls every field it set. The two lists must stay in
 * step whenever a field is added or removed.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 *  我的团队 页面View
 */
public class MyTeamVu_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what lets a repeated unbind be detected.
     */
    private MyTeamVu target;

    @UiThread
    public MyTeamVu_ViewBinding(MyTeamVu target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested class. Layout mismatches therefore surface here rather than later as null
        // pointers.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'",
                TitleBarLayout.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'",
                ImageView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'",
                TextView.class);
        target.superiorUser = Utils.findRequiredViewAsType(source, R.id.superiorUser, "field 'superiorUser'",
                TextView.class);
        target. qrCodeImg=  Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'",
                ImageView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'",
                TextView.class);
        target.spreadNum = Utils.findRequiredViewAsType(source, R.id.spreadNum, "field 'spreadNum'",
                TextView.class);
        target.teamNum = Utils.findRequiredViewAsType(source, R.id.teamNum, "field 'teamNum'",
                TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'",
                RelativeLayout.class);

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
                TabLayout.class);
        // divider is declared as a plain View, so the untyped lookup is enough; it still throws
        // when the id is absent.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamVu target = this.target;
        // A second call throws IllegalStateException instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field lets the views be collected even while the MyTeamVu object is still
        // referenced.
        target.titleBarLayout = null;
        target.headerImg = null;
        target.nick = null;
        target.superiorUser = null;
        target.qrCodeImg = null;
        target.id = null;
        target.spreadNum = null;
        target.teamNum = null;
        target.infoLayout = null;
        target.tabLayout = null;
        target.divider = null;
        target.viewPager = null;
    }
}
