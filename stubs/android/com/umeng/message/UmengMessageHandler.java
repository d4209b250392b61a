// Stand-in for com.umeng.message.UmengMessageHandler (UMeng push SDK): receives push messages,
// which never arrive here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
