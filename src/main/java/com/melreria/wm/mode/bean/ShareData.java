/*
 * Contract for objects that supply a link, text, title and image to share.
 */
package com.melreria.wm.mode.bean;

import android.graphics.Bitmap;

public interface ShareData {
    String getShareLink();

    String getShareContent();

    Bitmap getShareImg();

    String getShareImgUrl();

    String getShareTitle();
}
