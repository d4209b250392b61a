/*
 * Activity whose behaviour comes entirely from the inherited Umeng WXCallbackActivity.
 */
package com.melreria.wm.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{

}
