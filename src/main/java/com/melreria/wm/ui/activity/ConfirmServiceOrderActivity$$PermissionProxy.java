/*
 * Sends permission results for request code 111 to ConfirmServiceOrderActivity's granted and
 * denied handlers and ignores any other code. It never asks for a rationale, and its rationale
 * callback does nothing.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class ConfirmServiceOrderActivity$$PermissionProxy
        implements PermissionProxy<ConfirmServiceOrderActivity> {

    @Override
    public void grant(final ConfirmServiceOrderActivity activity, int requestCode) {
        // 111 must stay equal to ConfirmServiceOrderActivity.REQUEST_CODE_P_CALL_PHONE, or neither
        // the grant nor the denial ever reaches the activity.
        if (requestCode == 111) {
            activity.requestCallPhoneSuccess();
        }
    }

    @Override
    public void denied(final ConfirmServiceOrderActivity activity, int requestCode) {
        if (requestCode == 111) {
            activity.requestCallPhoneFailed();
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // A constant false means the rationale method below is never needed for any request code.
        return false;
    }

    @Override
    public void rationale(final ConfirmServiceOrderActivity activity, int requestCode) {
    }

}
