// Stand-in for com.umeng.message.UmengNotificationClickHandler (UMeng push SDK): handles clicks
// on push notifications, which never arrive here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
