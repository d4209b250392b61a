/*
 * Links InviteFriendsVu's seven @BindView fields to the views in an inflated layout. The
 * constructor looks up each required view by id and type, and unbind nulls them all. Calling
 * unbind twice throws IllegalStateException.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class InviteFriendsVu_ViewBinding implements Unbinder {
  private InviteFriendsVu target;

  @UiThread
  public InviteFriendsVu_ViewBinding(InviteFriendsVu target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type; the quoted description names the field in
    // that error.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", ImageView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsVu target = this.target;
    // target is null after the first unbind, which turns a repeated call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setInviteCodeInfo and saveImg would fail on null fields.
    target.titleBarLayout = null;
    target.desc = null;
    target.inviteCode = null;
    target.qrCodeImg = null;
    target.save = null;
    target.contentLayout = null;
    target.logo = null;
  }
}
