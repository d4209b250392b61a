/*
 * Implements the PermissionProxy contract for CommentBusinessActivity. A grant or denial for the
 * camera code or the storage code is forwarded to the activity's matching success or failure
 * method, and any other code is ignored.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

// Generated code.  Do not modify!
public class CommentBusinessActivity$$PermissionProxy implements PermissionProxy<CommentBusinessActivity> {

  @Override
  public void grant(CommentBusinessActivity target, int requestCode) {
      // The codes are the activity's constants 112 and 113, the same values the order comment
      // screen uses for its own permissions.
      switch (requestCode) {
        case CommentBusinessActivity.REQUEST_CODE_P_CAMERA:
            target.requestCameraSuccess();
            break;
        case CommentBusinessActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
            target.requestReadExternalStorageSuccess();
            break;
      }
  }

  @Override
  public void denied(CommentBusinessActivity target, int requestCode) {
      switch (requestCode) {
        case CommentBusinessActivity.REQUEST_CODE_P_CAMERA:
            target.requestCameraFailed();
            break;
        case CommentBusinessActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
            target.requestReadExternalStorageFailed();
            break;
      }
  }

  @Override
  public void rationale(CommentBusinessActivity target, int requestCode) {
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // Always false, so the empty rationale method above is never needed for any code.
    return false;
  }

}
