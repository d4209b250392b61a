/*
 * Routes permission results for request code 111 to HealthClubDetailActivity: a grant calls
 * requestCallPhoneSuccess and a denial calls requestCallPhoneFailed. No code has a rationale, so
 * rationale does nothing and needShowRationale returns false.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class HealthClubDetailActivity$$PermissionProxy implements PermissionProxy<HealthClubDetailActivity> {
    public HealthClubDetailActivity$$PermissionProxy() {
    }

    public void denied(HealthClubDetailActivity activity, int code) {
        switch(code) {
            case 111:
                activity.requestCallPhoneFailed();
        }

    }

    public void grant(HealthClubDetailActivity activity, int code) {
        switch(code) {
            case 111:
                activity.requestCallPhoneSuccess();
        }

    }

    public void rationale(HealthClubDetailActivity activity, int code) {
        switch(code) {
        }

    }

    public boolean needShowRationale(int code) {
        switch(code) {
        }

        return false;
    }
}
