/*
 * One training entry: id, title, image string and creation time. It extends SearchData, so it can
 * be passed wherever a SearchData is expected, and it adds only accessors and toString.
 */
package com.melreria.wm.mode.bean;

/**
 * 培训
 */
public class TrainingInfo extends SearchData {
    private String Id;
    private String title;
    private String sourceImgs;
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

    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Prints only the four fields declared here, not any state inherited from SearchData, because
     * super.toString is not called.
     */
    @Override
    public String toString() {
        return "TrainingInfo{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
