// Stand-in for com.alipay.sdk.app.OpenAuthTask (Alipay SDK). There is no Alipay app here: the
// callback always answers "not installed" (4001), never authorised, on the main thread after
// execute returns.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public static final int NOT_INSTALLED = 4001;

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params,
                        final Callback callback, boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(NOT_INSTALLED, "not authorised: Alipay is not installed", new Bundle());
            }
        });
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
