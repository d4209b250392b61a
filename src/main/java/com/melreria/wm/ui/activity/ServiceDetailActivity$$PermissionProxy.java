/*
 * Routes permission results for ServiceDetailActivity by request code: when the call-phone code is
 * granted it calls requestCallPhoneSuccess, and when it is denied it calls requestCallPhoneFailed.
 * Any other code is ignored. needShowRationale returns false for every code and rationale does
 * nothing, so no rationale step comes before the request.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class ServiceDetailActivity$$PermissionProxy implements PermissionProxy<ServiceDetailActivity> {
  @Override
  public void grant(ServiceDetailActivity target, int requestCode) {
    switch(requestCode) {
      case ServiceDetailActivity.REQUEST_CODE_P_CALL_PHONE:
        target.requestCallPhoneSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(ServiceDetailActivity target, int requestCode) {
    switch(requestCode) {
      case ServiceDetailActivity.REQUEST_CODE_P_CALL_PHONE:
        target.requestCallPhoneFailed();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    boolean ret = false;
    switch(requestCode) {
      case ServiceDetailActivity.REQUEST_CODE_P_CALL_PHONE:
      // The call-phone case ORs in false, so ret stays false.
      ret = ret |  false;
        //break commented, because we don't return for "or"
      default:
        break;
    }
    return ret;
  }

  @Override
  public void rationale(ServiceDetailActivity target, int requestCode) {
    switch(requestCode) {
      default:
        break;
    }
  }
}
