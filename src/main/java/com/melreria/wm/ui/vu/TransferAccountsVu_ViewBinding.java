/*
 * Ties a TransferAccountsVu to its inflated layout. The constructor looks up eight views by id,
 * checks each against its expected class and assigns it to the matching field. unbind sets those
 * fields back to null, and an instance can be unbound once.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class TransferAccountsVu_ViewBinding implements Unbinder {
  private TransferAccountsVu target;

  @UiThread
  public TransferAccountsVu_ViewBinding(TransferAccountsVu target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an error that names the field through the
    // quoted text.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.rmbFlag = Utils.findRequiredViewAsType(source, R.id.rmbFlag, "field 'rmbFlag'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RoundRelativeLayout.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.accountLayout, "field 'accountLayout'", RoundRelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing, so the fields can still be reached after
    // this.target is nulled.
    TransferAccountsVu target = this.target;
    // Guards against a second call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, Vu methods that read the fields, such as checkValid reading money, would hit
    // null.
    target.titleBarLayout = null;
    target.desc = null;
    target.rmbFlag = null;
    target.money = null;
    target.dataLayout = null;
    target.account = null;
    target.accountLayout = null;
    target.confirm = null;
  }
}
