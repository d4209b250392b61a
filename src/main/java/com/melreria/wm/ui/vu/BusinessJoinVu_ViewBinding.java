/*
 * Binds every @BindView field of BusinessJoinVu to its view in the inflated join form and clears
 * those fields on unbind. The constructor looks up each id under source with ButterKnife's Utils,
 * checks the view's class and assigns it to target, and the form's methods work only after these
 * assignments. unbind drops the target reference, so a second call throws, and then nulls each
 * field so the form no longer holds its views. The fields are assigned in a different order from
 * their declaration, which matters only when a lookup fails partway through.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BusinessJoinVu_ViewBinding implements Unbinder {
  private BusinessJoinVu target;

  @UiThread
  public BusinessJoinVu_ViewBinding(BusinessJoinVu target, View source) {
    this.target = target;

    // An id missing from the layout, or a view of another class, throws with the quoted field name
    // in the message, and the fields set before that point stay assigned.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", InputItemView.class);
    target.linkMan = Utils.findRequiredViewAsType(source, R.id.linkMan, "field 'linkMan'", InputItemView.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", InputItemView.class);
    target.businessAddress = Utils.findRequiredViewAsType(source, R.id.businessAddress, "field 'businessAddress'", InputItemView.class);
    target.uploadIdImg = Utils.findRequiredViewAsType(source, R.id.uploadIdImg, "field 'uploadIdImg'", TextView.class);
    target.uploadIdImgDesc = Utils.findRequiredViewAsType(source, R.id.uploadIdImgDesc, "field 'uploadIdImgDesc'", TextView.class);
    target.positiveImgBgLayout = Utils.findRequiredViewAsType(source, R.id.positiveImgBgLayout, "field 'positiveImgBgLayout'", FrameLayout.class);
    target.positiveImg = Utils.findRequiredViewAsType(source, R.id.positiveImg, "field 'positiveImg'", ImageView.class);
    target.positiveImgLayout = Utils.findRequiredViewAsType(source, R.id.positiveImgLayout, "field 'positiveImgLayout'", FrameLayout.class);
    target.negativeImgBgLayout = Utils.findRequiredViewAsType(source, R.id.negativeImgBgLayout, "field 'negativeImgBgLayout'", FrameLayout.class);
    target.negativeImg = Utils.findRequiredViewAsType(source, R.id.negativeImg, "field 'negativeImg'", ImageView.class);
    target.negativeImgLayout = Utils.findRequiredViewAsType(source, R.id.negativeImgLayout, "field 'negativeImgLayout'", FrameLayout.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
    target.idImgLayout = Utils.findRequiredViewAsType(source, R.id.idImgLayout, "field 'idImgLayout'", RelativeLayout.class);
    target.uploadLicense = Utils.findRequiredViewAsType(source, R.id.uploadLicense, "field 'uploadLicense'", TextView.class);
    target.uploadLicenseDesc = Utils.findRequiredViewAsType(source, R.id.uploadLicenseDesc, "field 'uploadLicenseDesc'", TextView.class);
    target.addLicense = Utils.findRequiredViewAsType(source, R.id.addLicense, "field 'addLicense'", TextView.class);
    target.licenseImg = Utils.findRequiredViewAsType(source, R.id.licenseImg, "field 'licenseImg'", ImageView.class);
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.licenseLayout, "field 'licenseLayout'", RelativeLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    // licenseImgLayout and selectType come late in this list. That changes nothing for the caller,
    // because the form is usable only once the constructor returns.
    target.licenseImgLayout = Utils.findRequiredViewAsType(source, R.id.licenseImgLayout, "field 'licenseImgLayout'", FrameLayout.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", InputItemView.class);
    target.agreeProtocol = Utils.findRequiredViewAsType(source, R.id.agreeProtocol, "field 'agreeProtocol'", CheckBox.class);
    target.protocolLayout = Utils.findRequiredViewAsType(source, R.id.protocolLayout, "field 'protocolLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessJoinVu target = this.target;
    // Reached only on a repeat call, because the first call nulls this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the form's views are no longer reachable through target once the
    // bindings are released.
    target.titleBarLayout = null;
    target.businessName = null;
    target.linkMan = null;
    target.linkPhone = null;
    target.businessAddress = null;
    target.uploadIdImg = null;
    target.uploadIdImgDesc = null;
    target.positiveImgBgLayout = null;
    target.positiveImg = null;
    target.positiveImgLayout = null;
    target.negativeImgBgLayout = null;
    target.negativeImg = null;
    target.negativeImgLayout = null;
    target.imgLayout = null;
    target.idImgLayout = null;
    target.uploadLicense = null;
    target.uploadLicenseDesc = null;
    target.addLicense = null;
    target.licenseImg = null;
    target.licenseLayout = null;
    target.commit = null;
    target.licenseImgLayout = null;
    target.selectType = null;
    target.agreeProtocol = null;
    target.protocolLayout = null;
  }
}
