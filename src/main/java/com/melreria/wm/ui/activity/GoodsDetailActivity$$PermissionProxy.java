/*
 * Routes permission results for request code 111, the same value as
 * GoodsDetailActivity.REQUEST_CODE_P_CALL_PHONE, to that activity's call-phone grant or deny
 * methods. Any other code is ignored.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class GoodsDetailActivity$$PermissionProxy implements PermissionProxy<GoodsDetailActivity> {
  @Override
  public void grant(GoodsDetailActivity activity, int requestCode) {
    switch (requestCode) {
      case 111:
        activity.requestCallPhoneSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(GoodsDetailActivity activity, int requestCode) {
    switch (requestCode) {
      case 111:
        activity.requestCallPhoneFailed();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // No rationale is ever requested, so the empty rationale method is not reached for this code.
    return false;
  }

  @Override
  public void rationale(GoodsDetailActivity activity, int requestCode) {
  }
}
