// Stand-in for com.yuyh.library.imgsel.utils.LogUtil (ImageSelector library): debug logging.
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "ImageSelector";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
