/*
 * Routes permission results for AuthenticationActivity to its handlers: grant and denied switch on
 * the request code and call that code's success or failure method, so the camera and storage codes
 * each reach their own pair. Any other code is ignored. needShowRationale is always false, so
 * rationale is left empty.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class AuthenticationActivity$$PermissionProxy implements PermissionProxy<AuthenticationActivity>{

    @Override
    public void grant(AuthenticationActivity source, int requestCode) {
        switch(requestCode){
         case AuthenticationActivity.REQUEST_CODE_P_CAMERA:
         source.requestCameraSuccess();
         break;
         case AuthenticationActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
         source.requestReadExternalStorageSuccess();
         break;
        }
    }

    @Override
    public void denied(AuthenticationActivity source, int requestCode) {
        switch(requestCode){
         case AuthenticationActivity.REQUEST_CODE_P_CAMERA:
         source.requestCameraFailed();
         break;
         case AuthenticationActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
         source.requestReadExternalStorageFailed();
         break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
         // False for every request code, so no rationale step runs before a request.
         return false;
    }

    @Override
    public void rationale(AuthenticationActivity source, int requestCode) {

    }

}
