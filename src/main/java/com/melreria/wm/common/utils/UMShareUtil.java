package com.melreria.wm.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Sharing through the UMeng share SDK.
 */
public class UMShareUtil {

    /**
     * Shares a web link to one platform. context must be an activity; thumb and listener may be
     * null.
     */
    public static void shareLink(Context context, SHARE_MEDIA platform, String title, String content,
                                 String link, Bitmap thumb, UMShareListener listener) {
        if (!(context instanceof Activity)) {
            LogUtils.e("分享需要Activity");
            return;
        }
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setDescription(content);
        if (thumb != null) {
            web.setThumb(new UMImage(context, thumb));
        }
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener)
                .share();
    }
}
