/*
 * Connects a BusinessQRCodeVu to its inflated layout by finding six views by id and assigning them
 * to the target's fields, and releases them again in unbind. ButterKnife.bind in
 * BusinessQRCodeVu.inflateLayout needs this binding in place before initWidget reads
 * qrCodeImgLayout, logo and qrCodeImg.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BusinessQRCodeVu_ViewBinding implements Unbinder {
  private BusinessQRCodeVu target;

  @UiThread
  public BusinessQRCodeVu_ViewBinding(BusinessQRCodeVu target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, aborts binding with an
    // exception naming the field, so the layout must define all six ids.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.qrCodeImgLayout = Utils.findRequiredViewAsType(source, R.id.qrCodeImgLayout, "field 'qrCodeImgLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessQRCodeVu target = this.target;
    // A second unbind throws here; otherwise the target is detached first and its six view fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.qrCodeImg = null;
    target.save = null;
    target.contentLayout = null;
    target.logo = null;
    target.qrCodeImgLayout = null;
  }
}
