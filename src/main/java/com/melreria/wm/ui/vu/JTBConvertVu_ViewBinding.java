/*
 * Links JTBConvertVu's @BindView fields to the views of an inflated layout, and breaks those links
 * again. The constructor resolves each id in the source view and assigns it to the target, failing
 * early if a required view is missing. unbind clears the target reference first and then nulls
 * every field; a second call throws because the reference is already gone. Subclasses that
 * override unbind must call it, as @CallSuper requires.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class JTBConvertVu_ViewBinding implements Unbinder {
  private JTBConvertVu target;

  @UiThread
  public JTBConvertVu_ViewBinding(JTBConvertVu target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and type; the quoted description is used in the
    // error if either check fails.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.jtbNum = Utils.findRequiredViewAsType(source, R.id.jtbNum, "field 'jtbNum'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.jtbLayout = Utils.findRequiredViewAsType(source, R.id.jtbLayout, "field 'jtbLayout'", RelativeLayout.class);
    // dividerView is a plain View field, so only its presence is checked and no cast is needed.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.convertIcon = Utils.findRequiredViewAsType(source, R.id.convertIcon, "field 'convertIcon'", ImageView.class);
    target.withdrawMoneyDesc = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyDesc, "field 'withdrawMoneyDesc'", TextView.class);
    target.withdrawView = Utils.findRequiredViewAsType(source, R.id.withdrawView, "field 'withdrawView'", RecyclerView.class);
    target.convertNumDesc = Utils.findRequiredViewAsType(source, R.id.convertNumDesc, "field 'convertNumDesc'", TextView.class);
    target.convertNum = Utils.findRequiredViewAsType(source, R.id.convertNum, "field 'convertNum'", EditText.class);
    target.numUnit = Utils.findRequiredViewAsType(source, R.id.numUnit, "field 'numUnit'", TextView.class);
    target.confirmConvert = Utils.findRequiredViewAsType(source, R.id.confirmConvert, "field 'confirmConvert'", TextView.class);
    target.rateStr = Utils.findRequiredViewAsType(source, R.id.rateStr, "field 'rateStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTBConvertVu target = this.target;
    // Guards against a second unbind by testing the cleared target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, refreshBalance, setData and getMoney would throw until the view is
    // bound again.
    target.titleBarLayout = null;
    target.jtbNum = null;
    target.unit = null;
    target.jtbLayout = null;
    target.dividerView = null;
    target.convertIcon = null;
    target.withdrawMoneyDesc = null;
    target.withdrawView = null;
    target.convertNumDesc = null;
    target.convertNum = null;
    target.numUnit = null;
    target.confirmConvert = null;
    target.rateStr = null;
  }
}
