/*
 * Routes MPermissions results to ScanQRCodeActivity. A grant for
 * REQUEST_CODE_P_READ_EXTERNAL_STORAGE calls requestReadExternalStorageSuccess, and a denial calls
 * requestReadExternalStorageFailed. Any other request code is ignored, and a rationale is never
 * requested.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class ScanQRCodeActivity$$PermissionProxy implements PermissionProxy<ScanQRCodeActivity> {
    @Override
    public void grant(ScanQRCodeActivity target, int requestCode) {
        // Only the read-storage request code is handled; other codes fall through and nothing is
        // called.
        switch (requestCode) {
            case ScanQRCodeActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                target.requestReadExternalStorageSuccess();
                break;
        }
    }

    @Override
    public void denied(ScanQRCodeActivity target, int requestCode) {
        switch (requestCode) {
            case ScanQRCodeActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
                target.requestReadExternalStorageFailed();
                break;
        }
    }

    @Override
    public void rationale(ScanQRCodeActivity target, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returns false for every request code, so rationale() is never relied on to show an
        // explanation.
        return false;
    }
}
