/*
 * Routes runtime permission results to BusinessDetailActivity. MPermissions passes the request
 * code here, and a grant or denial of the call-phone code calls the matching activity method. Any
 * other code is ignored.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class BusinessDetailActivity$$PermissionProxy implements PermissionProxy<BusinessDetailActivity> {

	@Override
	public void grant(BusinessDetailActivity target, int requestCode) {
		switch (requestCode) {
		case BusinessDetailActivity.REQUEST_CODE_P_CALL_PHONE:
			target.requestCallPhoneSuccess();
			break;
		default:
			break;
		}
	}

	@Override
	public void denied(BusinessDetailActivity target, int requestCode) {
		switch (requestCode) {
		case BusinessDetailActivity.REQUEST_CODE_P_CALL_PHONE:
			target.requestCallPhoneFailed();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean needShowRationale(int requestCode) {
		// Returning false for every request code means no rationale step is asked for, so
		// rationale below stays empty.
		return ((false));
	}

	@Override
	public void rationale(BusinessDetailActivity target, int requestCode) {

	}
}
