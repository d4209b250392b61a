/*
 * Assigns ScanQRCodeVu's ZXingView from the zxingview id under a source view, and nulls it on
 * unbind, which can succeed once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melreria.wm.R;

public class ScanQRCodeVu_ViewBinding implements Unbinder {
  private ScanQRCodeVu target;

  @UiThread
  public ScanQRCodeVu_ViewBinding(ScanQRCodeVu target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ZXingView.
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeVu target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
  }
}
