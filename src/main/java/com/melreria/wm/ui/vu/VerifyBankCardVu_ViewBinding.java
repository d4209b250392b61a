/*
 * Attaches a VerifyBankCardVu to its inflated layout. The constructor finds fourteen views by id,
 * checks each against its expected widget class and stores it in the Vu's package-private field;
 * unbind clears all of them. The Vu's getters and inputValid depend on these fields, so they work
 * only between construction and unbind. A binding can be cleared once, and a repeated unbind
 * throws.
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
import com.melreria.wm.ui.view.TitleBarLayout;

public class VerifyBankCardVu_ViewBinding implements Unbinder {
  private VerifyBankCardVu target;

  @UiThread
  public VerifyBankCardVu_ViewBinding(VerifyBankCardVu target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is absent from source or the
    // view has a different class.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.bankCardDesc = Utils.findRequiredViewAsType(source, R.id.bankCardDesc, "field 'bankCardDesc'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", EditText.class);
    target.cardNoDesc = Utils.findRequiredViewAsType(source, R.id.cardNoDesc, "field 'cardNoDesc'", TextView.class);
    // cardNo is bound as a TextView, unlike the neighbouring EditText inputs, so it shows text
    // rather than taking input.
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.cardHolderDesc = Utils.findRequiredViewAsType(source, R.id.cardHolderDesc, "field 'cardHolderDesc'", TextView.class);
    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.cardHolder, "field 'cardHolder'", EditText.class);
    target.idNoDesc = Utils.findRequiredViewAsType(source, R.id.idNoDesc, "field 'idNoDesc'", TextView.class);
    target.idNo = Utils.findRequiredViewAsType(source, R.id.idNo, "field 'idNo'", EditText.class);
    target.phoneDesc = Utils.findRequiredViewAsType(source, R.id.phoneDesc, "field 'phoneDesc'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.scanUserProtocol = Utils.findRequiredViewAsType(source, R.id.scanUserProtocol, "field 'scanUserProtocol'", TextView.class);
    target.verify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'verify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Captures target before clearing it so the field resets below still have an object to write
    // to.
    VerifyBankCardVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, calling getPhone or inputValid on the Vu would fail with a
    // NullPointerException.
    target.titleBarLayout = null;
    target.bankCardDesc = null;
    target.bankCard = null;
    target.cardNoDesc = null;
    target.cardNo = null;
    target.info = null;
    target.cardHolderDesc = null;
    target.cardHolder = null;
    target.idNoDesc = null;
    target.idNo = null;
    target.phoneDesc = null;
    target.phone = null;
    target.scanUserProtocol = null;
    target.verify = null;
  }
}
