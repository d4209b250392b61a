/*
 * Describes one course with an id, title, introduction and creation time. All are held as strings
 * with plain accessors and no parsing or validation.
 */
package com.melreria.wm.mode.bean;

/**
 * 课程
 */
public class CourseInfo {
    private String Id;
    private String title;
    private String introduction;
    /**
     * Stored as text, so ordering by creation time needs the caller to parse it; comparing the raw
     * strings need not match time order.
     */
    private String createTime;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "CourseInfo{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", introduction='" + introduction + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
