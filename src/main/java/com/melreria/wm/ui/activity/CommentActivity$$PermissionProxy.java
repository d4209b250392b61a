/*
 * Implements the PermissionProxy contract for CommentActivity by request code. A grant or denial
 * for the camera code or the storage code is forwarded to the matching success or failure method
 * on the activity, and any other code is ignored.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

// Generated code.  Do not modify!
public class CommentActivity$$PermissionProxy implements PermissionProxy<CommentActivity> {

  @Override
  public void grant(CommentActivity target, int requestCode) {
      // The case labels are the activity's own constants, so changing a code there changes which
      // callback runs here.
      switch (requestCode) {
        case CommentActivity.REQUEST_CODE_P_CAMERA:
            target.requestCameraSuccess();
            break;
        case CommentActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
            target.requestReadExternalStorageSuccess();
            break;
      }
  }

  @Override
  public void denied(CommentActivity target, int requestCode) {
      switch (requestCode) {
        case CommentActivity.REQUEST_CODE_P_CAMERA:
            target.requestCameraFailed();
            break;
        case CommentActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
            target.requestReadExternalStorageFailed();
            break;
      }
  }

  @Override
  public void rationale(CommentActivity target, int requestCode) {
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // Returning false for every code means no rationale step is asked for, which is why rationale
    // above is empty.
    return false;
  }

}
