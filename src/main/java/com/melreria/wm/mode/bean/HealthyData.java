/*
 * Holds one shared health entry as a SearchData subtype: id, title, brief, an image, the sharer's
 * image and name, a share time, and browse and comment counts. Every field is a string set and
 * read through plain accessors, with no checks.
 */
package com.melreria.wm.mode.bean;

/**
 * 享健康
 */
public class HealthyData extends SearchData {
    private String Id;
    private String title;
    /**
     * Free text stored as given, with no length limit or trimming here.
     */
    private String brief;
    private String imgurl;
    private String userimg;
    private String username;
    /**
     * Kept in whatever text format it arrives; nothing here parses or orders it.
     */
    private String share_time;
    /**
     * Counts stay as text, so "100" compares below "99" as strings; parse them before sorting or
     * totalling.
     */
    private String browse_num;
    private String comment_num;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getShare_time() {
        return share_time;
    }

    public void setShare_time(String share_time) {
        this.share_time = share_time;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    @Override
    public String toString() {
        // Quotes each field, so a null shows as 'null' inside quotes.
        return "HealthyData{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", brief='" + brief + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", userimg='" + userimg + '\'' +
                ", username='" + username + '\'' +
                ", share_time='" + share_time + '\'' +
                ", browse_num='" + browse_num + '\'' +
                ", comment_num='" + comment_num + '\'' +
                '}';
    }
}
