// Stand-in for com.umeng.analytics.MobclickAgent (UMeng analytics SDK): page statistics are not
// collected or sent here, so these calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
