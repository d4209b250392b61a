/*
 * Wraps the push SDK. init configures it, registers the device and installs handlers for
 * notification clicks and incoming messages. The remaining static helpers tag, alias, disable or
 * enable push for the device. Each helper reaches the SDK through PushAgent.getInstance with the
 * given context and reports its outcome only in debug logs, so no result or failure is returned to
 * the caller.
 */
package com.melreria.wm.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

public class UMPushUtil {
    public static void init(Context context) {

        // 在此处调用基础组件包提供的初始化函数
        // 参数一：当前上下文context；
        // 参数二：应用申请的Appkey（需替换）；参数三：渠道名称；参数四：设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机；参数五：Push推送业务的secret 填充Umeng Message Secret对应信息（需替换）
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "ch_official_website", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // 获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // 注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            // The device token is only logged here; it is neither stored nor passed on.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.d("友盟推送注册成功：deviceToken=" + deviceToken);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LogUtils.d("友盟推送注册失败：code=" + code + "，errorMsg=" + errorMsg);
            }
        });
        // Only custom-action clicks are overridden, and they are only logged; other kinds of click
        // keep the handler's default behavior.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                LogUtils.d("处理友盟推送通知点击事件:" + msg.title);
            }
        });

        // Notification messages are logged, then passed to the superclass implementation for
        // display.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                LogUtils.d("接收到友盟自定义消息:" + msg.title);
                super.dealWithNotificationMessage(context, msg);
            }
        });

    }

    /**
     * 设置标签，支持同时设置多个
     */
    public static void setTag(Context context, String... tags) {
        // All given tags are sent in one request through the tag manager, and the callback only
        // logs whether it succeeded.
        PushAgent.getInstance(context).getTagManager().addTags(new TagManager.TCallBack() {

            @Override
            public void onMessage(boolean success, ITagManager.Result result) {
                LogUtils.d("设置友盟标签：" + success);
            }
        }, tags);
    }

    /**
     * 设置别名推送，别名类型固定为"aliasType"
     *
     * @param alias 别名
     * @param extra 未使用
     */
    public static void setAlias(Context context, String alias, String extra) {
        // The alias is captured by the callback only to label its log line.
        PushAgent.getInstance(context).setAlias(alias, "aliasType", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String s) {
                LogUtils.d("设置友盟推送别名[" + alias + "]：" + success);
            }
        });
    }

    /**
     * 设置推送通知不可用
     */
    public static void disable(Context context) {
        // The result is known only inside the callback and is only logged, so callers cannot tell
        // from this method whether push was turned off.
        PushAgent.getInstance(context).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("设置友盟通知不可用成功");
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtils.d("设置友盟通知不可用失败：code=" + code + "，errorMsg=" + message);
            }
        });
    }

    /**
     * 设置推送通知可用
     */
    public static void enable(Context context) {
        // Works like disable: the result only reaches the log.
        PushAgent.getInstance(context).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("设置友盟通知可用成功");
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtils.d("设置友盟通知可用失败：code=" + code + "，errorMsg=" + message);
            }
        });
    }

}
