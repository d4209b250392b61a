/*
 * Routes permission results for WelcomeActivity to its callbacks. Request code 10 is the
 * phone-state request and 11 is the storage request, matching the activity's constants, while any
 * other code is ignored.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class WelcomeActivity$$PermissionProxy implements PermissionProxy<WelcomeActivity> {

    @Override
    public void grant(WelcomeActivity source, int requestCode) {
        switch (requestCode) {
            case 10:
                source.requestReadPhoneStateSuccess();
                break;
            case 11:
                source.requestReadExternalStorageSuccess();
                break;
        }
    }

    @Override
    public void denied(WelcomeActivity source, int requestCode) {
        switch (requestCode) {
            case 10:
                source.requestReadPhoneStateFailed();
                break;
            case 11:
                source.requestReadExternalStorageFailed();
                break;
        }
    }
    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false means no rationale is ever asked for, so rationale is left empty.
        return false;
    }
    @Override
    public void rationale(WelcomeActivity source, int requestCode) {
    }
}
