/*
 * Routes permission results for BusinessListActivity by request code: a grant or denial of the
 * call-phone request calls the activity's matching success or failure method, and any other code
 * is ignored. needShowRationale returns false for every code and rationale does nothing, so no
 * rationale step is ever shown.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class BusinessListActivity$$PermissionProxy implements PermissionProxy<BusinessListActivity> {
  public void grant(BusinessListActivity target, int requestCode) {
    switch (requestCode) {
      case BusinessListActivity.REQUEST_CODE_P_CALL_PHONE:
        target.requestCallPhoneSuccess();
        break;
      default:
        break;
    }
  }

  public void denied(BusinessListActivity target, int requestCode) {
    switch (requestCode) {
      case BusinessListActivity.REQUEST_CODE_P_CALL_PHONE:
        target.requestCallPhoneFailed();
        break;
      default:
        break;
    }
  }

  public boolean needShowRationale(int requestCode) {
    switch (requestCode) {
       case BusinessListActivity.REQUEST_CODE_P_CALL_PHONE:
         return false;
      default:
        return false;
    }
  }

  public void rationale(BusinessListActivity target, int requestCode) {
    switch (requestCode) {
      default:
        break;
    }
  }
}
