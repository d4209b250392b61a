/*
 * Routes runtime permission results to BusinessJoinActivity. The camera request code maps to
 * requestCameraSuccess or requestCameraFailed, and the read-storage code maps to
 * requestReadExternalStorageSuccess or requestReadExternalStorageFailed, depending on whether
 * MPermissions reports a grant or a denial. Any other code is ignored.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class BusinessJoinActivity$$PermissionProxy implements PermissionProxy<BusinessJoinActivity> {

	@Override
	public void grant(BusinessJoinActivity target, int requestCode) {
		switch (requestCode) {
		case BusinessJoinActivity.REQUEST_CODE_P_CAMERA:
			target.requestCameraSuccess();
			break;
		case BusinessJoinActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
			target.requestReadExternalStorageSuccess();
			break;
		// Unknown codes fall through without calling the activity.
		default:
			break;
		}
	}

	@Override
	public void denied(BusinessJoinActivity target, int requestCode) {
		switch (requestCode) {
		case BusinessJoinActivity.REQUEST_CODE_P_CAMERA:
			target.requestCameraFailed();
			break;
		case BusinessJoinActivity.REQUEST_CODE_P_READ_EXTERNAL_STORAGE:
			target.requestReadExternalStorageFailed();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean needShowRationale(int requestCode) {
		// False for every code, so no rationale step is requested.
		return ((false));
	}

	@Override
	public void rationale(BusinessJoinActivity target, int requestCode) {

	}
}
