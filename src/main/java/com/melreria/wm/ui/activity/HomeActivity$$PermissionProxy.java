/*
 * Routes permission results for HomeActivity by request code: 111 goes to the location methods and
 * 112 to the camera methods, for both grant and denial. Any other code is ignored. No code has a
 * rationale, so rationale does nothing and needShowRationale returns false for every code.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class HomeActivity$$PermissionProxy implements PermissionProxy<HomeActivity> {
    public HomeActivity$$PermissionProxy() {
    }

    public void denied(HomeActivity activity, int code) {
        switch(code) {
            case 111:
                activity.requestLocationFailed();
                break;
            case 112:
                activity.requestCameraFailed();
        }

    }

    public void grant(HomeActivity activity, int code) {
        switch(code) {
            case 111:
                activity.requestLocationSuccess();
                break;
            case 112:
                activity.requestCameraSuccess();
        }

    }

    public void rationale(HomeActivity activity, int code) {
        switch(code) {
        }

    }

    public boolean needShowRationale(int code) {
        switch(code) {
        }

        return false;
    }
}
