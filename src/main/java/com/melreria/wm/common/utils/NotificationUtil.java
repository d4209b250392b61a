/*
 * Manages the app's single notification channel, posts notifications through it, and checks or
 * opens the system setting that allows them. CHANNEL_ID ties the pieces together:
 * createAppNotificationChannel registers it on Android O and later, showNotification builds every
 * notification against it, and openNotificationSetting looks it up again. Channel creation is
 * therefore expected to run before the other two. All system services come from the application
 * instance held by BaseApp.
 */
package com.melreria.wm.common.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.ui.activity.HomeActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知栏相关辅助类
 */
public class NotificationUtil {

    public static final String CHANNEL_ID = "notification";
    /**
     * Channel label that the user sees in the system notification settings.
     */
    public static final String CHANNEL_NAME = "推送消息";

    /**
     * 创建App所需的通知渠道
     */
    public static void createAppNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets notifications on this channel appear as heads-up banners; older
            // versions have no channels, so nothing is created there.
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        }
    }

    /**
     * 创建通知渠道
     *
     * @param channelId   渠道ID，必须保证唯一性
     * @param channelName 渠道名称，用户可见
     * @param level       渠道的等级
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(String channelId, String channelName, int level) {
        // Registering an ID that already exists updates that channel instead of adding a second
        // one, so this may run on every start.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, level);
        NotificationManager notificationManager = (NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            LogUtils.e("创建通知渠道[" + channelId + "]失败");
        } else {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 显示通知
     */
    public static void showNotification(String title, String content) {
        NotificationManager notificationManager = (NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping the notification opens HomeActivity; NEW_TASK is set because the launch does not
        // come from an Activity.
        Intent mClickIntent = new Intent(BaseApp.getInstance(), HomeActivity.class);
        mClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //其次构造一个PendingIntent内容延迟意图对象
        PendingIntent contentIntent = PendingIntent.getActivity(BaseApp.getInstance(), 0, mClickIntent,
                Intent.FLAG_ACTIVITY_NEW_TASK);

        // Only the content view of this heads-up layout receives text; the title is not set on it.
        RemoteViews customHeads = new RemoteViews(BaseApp.getInstance().getPackageName(), R.layout.layout_heads_up_notification);
        customHeads.setTextViewText(R.id.content, content);
        //创建一个通知栏对象
        Notification notification = new NotificationCompat.Builder(BaseApp.getInstance(), CHANNEL_ID)
                .setContentTitle(title).setContentText(content).setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher).setColor(Color.parseColor("#EAA935"))
                .setContentIntent(contentIntent).setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true).build();
        // priority and headsUpContentView are set directly on the built object for Lollipop and
        // later; from O on, the channel's importance decides heads-up display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.priority = Notification.PRIORITY_MAX;
            notification.headsUpContentView = customHeads;
        }
        if (notificationManager == null) {
            LogUtils.e("显示通知[" + title + "]失败");
        } else {
            // With the fixed ID 1, each call replaces the notification already shown: posting A
            // and then B leaves only B visible.
            notificationManager.notify(1, notification);
        }
    }

    /**
     * 通知相关的
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 通知系统推送消息的开关是否打开
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled() {
        // The hidden checkOpNoThrow method and OP_POST_NOTIFICATION constant are reached by
        // reflection; the app's uid and package name identify whose permission is checked.
        AppOpsManager appOps = (AppOpsManager) BaseApp.getInstance().getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = BaseApp.getInstance().getApplicationInfo();
        String pkg = BaseApp.getInstance().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any other mode returns false, and so does any
            // reflection failure caught below.
            return (int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("判断通知开关是否开启异常：" + e.getMessage());
            return false;
        }

    }

    public static void openNotificationSetting() {
        NotificationManager notificationManager = (NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Only on O and later, and only when the user has set this channel to IMPORTANCE_NONE,
        // does it open that channel's settings page and show a toast; otherwise the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, BaseApp.getInstance().getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApp.getInstance().startActivity(intent);
                Helper.showToast(R.string.open_notification_setting);
            }
        }

    }

}
