/*
 * Holds one training course's detail: its id, the id of the user's collection record for it, an
 * image string and the rich-text source body.
 */
package com.melreria.wm.mode.bean;

/**
 * 课程详情，collectionId 未收藏为空
 */
public class TrainingCourseDetail {
    private String Id;
    /**
     * Test this for null or empty to decide whether the course is collected; the class offers no
     * boolean helper for it.
     */
    private String collectionId;
    private String sourceImgs;
    /**
     * The rich-text body is stored and returned unchanged, with no escaping or parsing here.
     */
    private String source;//富文本

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "TrainingCourseDetail{" +
                "Id='" + Id + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
