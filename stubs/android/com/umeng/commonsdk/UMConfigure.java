// Stand-in for com.umeng.commonsdk.UMConfigure (UMeng common SDK): there is no UMeng service
// here, so initialising does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
