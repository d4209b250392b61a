/*
 * Routes runtime-permission results for FeedBackActivity by request code: a grant for the camera
 * or storage code calls the matching success method, a denial calls the matching failure method,
 * and any other code is ignored. No rationale is ever shown, since needShowRationale returns false
 * and rationale does nothing.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class FeedBackActivity$$PermissionProxy implements PermissionProxy<FeedBackActivity> {


    @Override
    public void grant(FeedBackActivity activity, int requestCode) {
        switch (requestCode) {
            // These cases must use the same constants that FeedBackActivity passes to
            // MPermissions.requestPermissions, or results would fall through unhandled.
            case FeedBackActivity.REQUEST_CODE_P_CAMERA:
                activity.requestCameraSuccess();
                break;
            case FeedBackActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                activity.requestReadExternalStorageSuccess();
                break;
        }
    }

    @Override
    public void denied(FeedBackActivity activity, int requestCode) {
        switch (requestCode) {
            case FeedBackActivity.REQUEST_CODE_P_CAMERA:
                activity.requestCameraFailed();
                break;
            case FeedBackActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                activity.requestReadExternalStorageFailed();
                break;
        }
    }

    @Override
    public void rationale(FeedBackActivity activity, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

}
