/*
 * Holds one announcement: id, title, content, creation time, view count and a read flag. The read
 * state is stored as the raw int from the data and is exposed only as a boolean through isRead,
 * while setRead still takes the int.
 */
package com.melreria.wm.mode.bean;

/**
 * 公告
 */
public class NoticeInfo {
    private String Id;
    private String title;
    private String content;
    private String creattime;
    /**
     * The view count is text, so it is shown as received and must be parsed before any arithmetic.
     */
    private String browse;//浏览次数
    private int read;//1 已读，其他未读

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

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    /**
     * Only the value 1 counts as read; 0, 2 or any other number returns false.
     */
    public boolean isRead() {
        return read == 1;
    }

    /**
     * Accepts any int; to mark the notice as read, pass 1, since isRead tests for equality with 1.
     */
    public void setRead(int read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return "NoticeInfo{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", creattime='" + creattime + '\'' +
                ", browse='" + browse + '\'' +
                ", read=" + read +
                '}';
    }
}
