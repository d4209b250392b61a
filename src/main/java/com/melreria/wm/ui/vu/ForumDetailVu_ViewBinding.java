/*
 * Connects the fourteen views of ForumDetailVu to its fields, looking each one up by id under the
 * inflated root. unbind later clears every one of those fields and the stored target.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.CommentView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ForumDetailVu_ViewBinding implements Unbinder {
  private ForumDetailVu target;

  @UiThread
  public ForumDetailVu_ViewBinding(ForumDetailVu target, View source) {
    // The target is kept so unbind can clear exactly this Vu.
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing or the view has a
    // different class. A layout without any of these fourteen ids therefore fails while binding,
    // not later in initWidget or setData.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.scanNum = Utils.findRequiredViewAsType(source, R.id.scanNum, "field 'scanNum'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ConvenientBanner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", NumIndicatorView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
    // The body view must be a BaseWebView, because ForumDetailVu calls loadRichText on it.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", BaseWebView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", RecyclerView.class);
    target.fomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fomRefreshLayout, "field 'fomRefreshLayout'", TwinklingRefreshLayout.class);
    target.editCommentView = Utils.findRequiredViewAsType(source, R.id.editCommentView, "field 'editCommentView'", CommentView.class);
    target.commentInfo = Utils.findRequiredViewAsType(source, R.id.commentInfo, "field 'commentInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the Vu.
    ForumDetailVu target = this.target;
    // A second call throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields go back to null so the Vu no longer holds the banner, web view or other
    // views. After this, any call that touches them, such as setData or stopTurning, fails with a
    // null pointer.
    target.titleBarLayout = null;
    target.headerImg = null;
    target.nick = null;
    target.time = null;
    target.scanNum = null;
    target.titleInfo = null;
    target.imgBanner = null;
    target.indicator = null;
    target.bannerLayout = null;
    target.contentView = null;
    target.commentView = null;
    target.fomRefreshLayout = null;
    target.editCommentView = null;
    target.commentInfo = null;
  }
}
