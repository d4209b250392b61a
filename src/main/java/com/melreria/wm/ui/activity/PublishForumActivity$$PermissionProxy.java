/*
 * Routes PublishForumActivity's runtime permission results to its callbacks by request code for
 * the MPermissions library. Grants of the camera and storage codes call the matching success
 * methods, denials call the failure methods, and any other code does nothing.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class PublishForumActivity$$PermissionProxy implements PermissionProxy<PublishForumActivity> {

    @Override
    public void grant(PublishForumActivity target, int requestCode) {
        switch (requestCode) {
            case PublishForumActivity.REQUEST_CODE_P_CAMERA:
                target.requestCameraSuccess();
                break;
            case PublishForumActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                target.requestReadExternalStorageSuccess();
                break;
        }
    }

    @Override
    public void denied(PublishForumActivity target, int requestCode) {
        switch (requestCode) {
            case PublishForumActivity.REQUEST_CODE_P_CAMERA:
                target.requestCameraFailed();
                break;
            case PublishForumActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                target.requestReadExternalStorageFailed();
                break;
        }
    }

    @Override
    public void rationale(PublishForumActivity target, int requestCode) {
    }

    /**
     * Reports false for every request code, and rationale above is left with an empty body.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

}
