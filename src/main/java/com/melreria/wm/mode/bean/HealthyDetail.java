/*
 * Holds one health-sharing post as plain fields: title, rich-text body, author image and name,
 * share time and comment count, all kept as Strings. Values are only read and written through the
 * getters and setters, with no parsing or checking, so any value, null included, is stored as
 * given and printed by toString.
 */
package com.melreria.wm.mode.bean;

/**
 * 享健康详情
 */
public class HealthyDetail {
    /**
     * The field is named Id with a capital I, while its accessors are getId and setId; toString
     * prints it under the key Id.
     */
    private String Id;
    private String title;
    private String content;//富文本
    private String userimg;
    private String username;
    private String share_time;
    /**
     * The comment count is kept as text, so callers must parse it before doing arithmetic; a null
     * or non-numeric value is not caught here.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and the full rich-text content is embedded, so the
        // result can be long.
        return "HealthyDetail{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", userimg='" + userimg + '\'' +
                ", username='" + username + '\'' +
                ", share_time='" + share_time + '\'' +
                ", comment_num='" + comment_num + '\'' +
                '}';
    }
}
