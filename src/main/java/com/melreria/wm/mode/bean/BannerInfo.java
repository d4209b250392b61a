/*
 * Holds a banner's image and link. The static handleBanner opens the link in whatever app handles
 * a view intent when a banner is tapped.
 */
package com.melreria.wm.mode.bean;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Banner：图片和点击后打开的链接
 */
public class BannerInfo {
    private String imgUrl;
    private String linkUrl;//为空时点击无操作

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * 处理 Banner 点击：有链接时用浏览器打开。
     */
    public static void handleBanner(BannerInfo info) {
        // A null info, or a null or empty link, returns here, so callers can pass any list item
        // without checking it first.
        if (info == null || TextUtils.isEmpty(info.getLinkUrl())) {
            return;
        }
        // Uri.parse does not validate the text, and the intent goes to whichever app claims that
        // URI; no Context is passed, as ActivityUtils supplies one.
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getLinkUrl())));
    }

    @Override
    public String toString() {
        return "BannerInfo{" +
                "imgUrl='" + imgUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
