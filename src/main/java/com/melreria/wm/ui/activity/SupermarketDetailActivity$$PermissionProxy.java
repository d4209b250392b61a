/*
 * Routes permission results for SupermarketDetailActivity by request code. For
 * REQUEST_CODE_P_CALL_PHONE, grant calls requestCallPhoneSuccess and denied calls
 * requestCallPhoneFailed, and other codes are ignored. needShowRationale always returns false, so
 * rationale is left empty.
 */
package com.melreria.wm.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class SupermarketDetailActivity$$PermissionProxy implements PermissionProxy<SupermarketDetailActivity>{
	
	 public void grant(SupermarketDetailActivity target, int requestCode) {
	  switch (requestCode) {
	  	case SupermarketDetailActivity.REQUEST_CODE_P_CALL_PHONE:
	  	  target.requestCallPhoneSuccess();
	  	  break;
	  }
	}
	
	 public void denied(SupermarketDetailActivity target, int requestCode) {
	  switch (requestCode) {
	  	case SupermarketDetailActivity.REQUEST_CODE_P_CALL_PHONE:
	  	  target.requestCallPhoneFailed();
	  	  break;
	  }
	}
	
	public boolean needShowRationale(int requestCode){
	return false;
	}
	
	public void rationale(SupermarketDetailActivity target, int requestCode){

	}
}
