/*
 * Routes permission results for BaseInfoActivity by request code. A grant on the camera or storage
 * code calls the matching success method, a denial calls the matching failure method, and other
 * codes are ignored. No rationale step is used: needShowRationale returns false for every code and
 * rationale does nothing.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class BaseInfoActivity$$PermissionProxy implements PermissionProxy<BaseInfoActivity>{

    @Override
    public void grant(BaseInfoActivity source, int requestCode) {
        switch (requestCode) {
            case BaseInfoActivity.REQUEST_CODE_P_CAMERA:
                source.requestCameraSuccess();
                break;
            case BaseInfoActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                source.requestReadExternalStorageSuccess();
                break;
        }
    }

    @Override
    public void denied(BaseInfoActivity source, int requestCode) {
        switch (requestCode) {
            case BaseInfoActivity.REQUEST_CODE_P_CAMERA:
                source.requestCameraFailed();
                break;
            case BaseInfoActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                source.requestReadExternalStorageFailed();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(BaseInfoActivity source, int requestCode) {}
}
