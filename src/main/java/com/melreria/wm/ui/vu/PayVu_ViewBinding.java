/*
 * Binds the twelve views of a PayVu layout to the target's package-visible fields by id, and sets
 * them back to null on unbind. PayVu's methods use these fields directly, so calling them after
 * unbind throws a NullPointerException.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class PayVu_ViewBinding implements Unbinder {
  private PayVu target;

  /**
   * This must run on the UI thread. Each lookup throws, naming the field, if the id is missing
   * from source or the view there is not of the requested class. price must be an EditText and the
   * three payment rows must be RelativeLayouts, so changing those widget types in the layout makes
   * binding fail here.
   */
  @UiThread
  public PayVu_ViewBinding(PayVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rmbFlag = Utils.findRequiredViewAsType(source, R.id.rmbFlag, "field 'rmbFlag'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.selectWeChat = Utils.findRequiredViewAsType(source, R.id.selectWeChat, "field 'selectWeChat'", ImageView.class);
    target.weChatPay = Utils.findRequiredViewAsType(source, R.id.weChatPay, "field 'weChatPay'", RelativeLayout.class);
    target.selectAliPay = Utils.findRequiredViewAsType(source, R.id.selectAliPay, "field 'selectAliPay'", ImageView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.aliPay, "field 'aliPay'", RelativeLayout.class);
    target.selectUnion = Utils.findRequiredViewAsType(source, R.id.selectUnion, "field 'selectUnion'", ImageView.class);
    target.unionPay = Utils.findRequiredViewAsType(source, R.id.unionPay, "field 'unionPay'", RelativeLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayVu target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the work. A subclass
    // that overrides unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.time = null;
    target.rmbFlag = null;
    target.price = null;
    target.shopName = null;
    target.selectWeChat = null;
    target.weChatPay = null;
    target.selectAliPay = null;
    target.aliPay = null;
    target.selectUnion = null;
    target.unionPay = null;
    target.pay = null;
  }
}
