/*
 * Holds invitation share content and exposes it through the ShareData methods. Each of those
 * getters returns one stored field: getShareLink gives url, getShareContent gives content,
 * getShareTitle gives title and getShareImgUrl gives imgUrl. getShareImg returns null every time.
 */
package com.melreria.wm.mode.bean;

import android.graphics.Bitmap;

/**
 * 邀请好友的分享内容
 */
public class ShareInfo implements ShareData {
    private String title;
    private String content;
    private String url;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the same field as getUrl, so setting url changes both.
     */
    @Override
    public String getShareLink() {
        return url;
    }

    @Override
    public String getShareContent() {
        return content;
    }

    /**
     * 只有图片地址，没有 Bitmap。
     */
    @Override
    public Bitmap getShareImg() {
        // A caller that needs an image from this object gets nothing here and has to use
        // getShareImgUrl instead.
        return null;
    }

    @Override
    public String getShareImgUrl() {
        return imgUrl;
    }

    @Override
    public String getShareTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "ShareInfo{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
