/*
 * Connects TabMineFgVu's annotated fields to views in its inflated layout and clears them again.
 * ButterKnife.bind(this, view) in TabMineFgVu creates this class, and the instance it returns is
 * the Unbinder that TabMineFgVu.unBind later calls. The constructor looks up each id under the
 * given root and writes the view into the matching package-private field. Binding succeeds only if
 * every listed id exists with the expected type, and unbind may run only once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class TabMineFgVu_ViewBinding implements Unbinder {
  /**
   * The Vu whose fields were filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private TabMineFgVu target;

  /**
   * Marked UiThread, so views must be looked up on the main thread; source is the inflated root,
   * and every id is searched beneath it.
   */
  @UiThread
  public TabMineFgVu_ViewBinding(TabMineFgVu target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the field text, when the id is
    // absent. A layout that lacks one of these views therefore fails at bind time rather than
    // later with a NullPointerException.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    // The AsType variant also casts to the given class, and throws IllegalStateException if the
    // view found has another type, for example if setting were a TextView in the layout.
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    target.msgDot = Utils.findRequiredView(source, R.id.msgDot, "field 'msgDot'");
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", FrameLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
    target.shoppingCartLayout = Utils.findRequiredViewAsType(source, R.id.shoppingCartLayout, "field 'shoppingCartLayout'", LinearLayout.class);
    target.myCollectionLayout = Utils.findRequiredViewAsType(source, R.id.myCollectionLayout, "field 'myCollectionLayout'", LinearLayout.class);
    target.myOrderLayout = Utils.findRequiredViewAsType(source, R.id.myOrderLayout, "field 'myOrderLayout'", LinearLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
    target.balanceDesc = Utils.findRequiredViewAsType(source, R.id.balanceDesc, "field 'balanceDesc'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balanceLayout, "field 'balanceLayout'", RelativeLayout.class);
    target.myVipLayout = Utils.findRequiredViewAsType(source, R.id.myVipLayout, "field 'myVipLayout'", LinearLayout.class);
    target.receiveAddressLayout = Utils.findRequiredViewAsType(source, R.id.receiveAddressLayout, "field 'receiveAddressLayout'", LinearLayout.class);
    target.myCommentLayout = Utils.findRequiredViewAsType(source, R.id.myCommentLayout, "field 'myCommentLayout'", LinearLayout.class);
    target.myQuestionLayout = Utils.findRequiredViewAsType(source, R.id.myQuestionLayout, "field 'myQuestionLayout'", LinearLayout.class);
    target.businessJoinLayout = Utils.findRequiredViewAsType(source, R.id.businessJoinLayout, "field 'businessJoinLayout'", LinearLayout.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", LinearLayout.class);
    target.checkVersionLayout = Utils.findRequiredViewAsType(source, R.id.checkVersionLayout, "field 'checkVersionLayout'", LinearLayout.class);
    target.aboutUsLayout = Utils.findRequiredViewAsType(source, R.id.aboutUsLayout, "field 'aboutUsLayout'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    // Each lookup writes only its own field, so the order of lookups has no effect.
    target.payCodeLayout = Utils.findRequiredViewAsType(source, R.id.payCodeLayout, "field 'payCodeLayout'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind has to call this version, so the fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabMineFgVu target = this.target;
    // Reading target into a local lets one value serve the check and the clearing; a second unbind
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the Vu's references to the old view tree, letting it be collected
    // while the Vu lives on. Any Vu method that touches these fields then throws
    // NullPointerException.
    target.statusView = null;
    target.setting = null;
    target.msg = null;
    target.msgDot = null;
    target.msgLayout = null;
    target.topLayout = null;
    target.headerImg = null;
    target.nick = null;
    target.id = null;
    target.login = null;
    target.qrCodeImg = null;
    target.couponLayout = null;
    target.shoppingCartLayout = null;
    target.myCollectionLayout = null;
    target.myOrderLayout = null;
    target.infoLayout = null;
    target.balanceDesc = null;
    target.balance = null;
    target.commission = null;
    target.recharge = null;
    target.balanceLayout = null;
    target.myVipLayout = null;
    target.receiveAddressLayout = null;
    target.myCommentLayout = null;
    target.myQuestionLayout = null;
    target.businessJoinLayout = null;
    target.feedbackLayout = null;
    target.checkVersionLayout = null;
    target.aboutUsLayout = null;
    target.itemLayout = null;
    target.logout = null;
    target.payCodeLayout = null;
  }
}
