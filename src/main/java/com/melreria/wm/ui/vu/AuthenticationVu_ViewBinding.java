/*
 * Binds the fourteen annotated fields of AuthenticationVu to views found in an inflated layout and
 * releases them on unbind. The constructor assigns each field from its id; unbind clears the
 * target reference first and then nulls every field.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class AuthenticationVu_ViewBinding implements Unbinder {
  private AuthenticationVu target;

  @UiThread
  public AuthenticationVu_ViewBinding(AuthenticationVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.mark1 = Utils.findRequiredViewAsType(source, R.id.mark1, "field 'mark1'", TextView.class);
    target.realNameDesc = Utils.findRequiredViewAsType(source, R.id.realNameDesc, "field 'realNameDesc'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
    target.mark2 = Utils.findRequiredViewAsType(source, R.id.mark2, "field 'mark2'", TextView.class);
    target.idNoDesc = Utils.findRequiredViewAsType(source, R.id.idNoDesc, "field 'idNoDesc'", TextView.class);
    target.idNo = Utils.findRequiredViewAsType(source, R.id.idNo, "field 'idNo'", EditText.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    // idImgDesc is cast to EditText, matching its declared type in AuthenticationVu, so the layout
    // must use an EditText for this id.
    target.idImgDesc = Utils.findRequiredViewAsType(source, R.id.idImgDesc, "field 'idImgDesc'", EditText.class);
    target.positiveImg = Utils.findRequiredViewAsType(source, R.id.positiveImg, "field 'positiveImg'", ImageView.class);
    target.negativeImg = Utils.findRequiredViewAsType(source, R.id.negativeImg, "field 'negativeImg'", ImageView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", RelativeLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationVu target = this.target;
    // A null target means unbind already ran, and throwing makes double unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view tree be collected while the Vu object lives on; its
    // methods must not be called afterward.
    target.titleBarLayout = null;
    target.mark1 = null;
    target.realNameDesc = null;
    target.realName = null;
    target.mark2 = null;
    target.idNoDesc = null;
    target.idNo = null;
    target.infoLayout = null;
    target.idImgDesc = null;
    target.positiveImg = null;
    target.negativeImg = null;
    target.imgLayout = null;
    target.desc = null;
    target.save = null;
  }
}
