package com.melreria.wm.base;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.melreria.wm.common.net.OkGoConfig;
import com.melreria.wm.common.utils.ImgLoaderUtil;
import com.melreria.wm.common.utils.NotificationUtil;
import com.melreria.wm.common.utils.UMPushUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. It sets up the SDKs the app uses and keeps the screens of the order and pay
 * flow, so that flow can be closed in one go.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    /**
     * Weak references, so a screen left by back is not kept alive here.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the setup below and every helper reach the application through it.
        instance = this;
        Utils.init(this);
        ToastUtils.init(this);
        OkGoConfig.config();
        UMPushUtil.init(this);
        JPushInterface.init(this);
        NotificationUtil.createAppNotificationChannel();
        ImgLoaderUtil.initImgLoader();
    }

    /**
     * Remembers a screen of the order and pay flow until finish().
     */
    public void put(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every remembered screen that is still open, and forgets them all.
     */
    public void finish() {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
