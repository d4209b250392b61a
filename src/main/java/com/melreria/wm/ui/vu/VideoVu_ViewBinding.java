/*
 * Assigns the title bar and JzvdStd player of a VideoVu from its inflated layout by id. unbind
 * nulls both once and throws on a second call.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class VideoVu_ViewBinding implements Unbinder {
  private VideoVu target;

  @UiThread
  public VideoVu_ViewBinding(VideoVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    // Checked against JzvdStd, so the layout's videoPlayer view must be that class or a subclass.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, playVideo on the Vu would reach a null player.
    target.titleBarLayout = null;
    target.videoPlayer = null;
  }
}
