// Stand-in for com.umeng.message.PushAgent (UMeng push SDK). There is no push service here:
// registration, alias, enable and disable all answer failure at once, and no message arrives.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {

    private static final String NO_SERVICE_CODE = "-1";
    private static final String NO_SERVICE = "no push service";
    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE);
        }
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(false, NO_SERVICE);
        }
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE);
        }
    }

    public void disable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE);
        }
    }

    /**
     * Records nothing here, while UMeng's onAppStart reports the app start for push statistics.
     */
    public void onAppStart() {
    }
}
