/*
 * Holds one forum post in full: id, collection id, title, rich-text body, joined image list,
 * author image and name, creation time, and browse and comment counts. Every field is a string
 * passed through plain accessors with no parsing or checks.
 */
package com.melreria.wm.mode.bean;

/**
 * 帖子详情，collectionId 未收藏为空
 */
public class ForumDetail {
    private String Id;
    private String collectionId;
    private String title;
    private String source;//富文本
    private String sourceImgs;//逗号分隔
    private String createUserImage;
    private String createUserName;
    /**
     * Kept as text; nothing here parses or orders it.
     */
    private String createTime;
    /**
     * Both counts are text, so "100" compares below "99" as strings; parse them before sorting or
     * adding.
     */
    private String browseNum;
    private String commentNum;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Nothing else changes when this is set, so collection state lives in this single field.
     */
    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the markup exactly as stored; no escaping or stripping happens here.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the joined string; a value such as "a.jpg,b.jpg" split on commas gives two entries.
     */
    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public String getCreateUserImage() {
        return createUserImage;
    }

    public void setCreateUserImage(String createUserImage) {
        this.createUserImage = createUserImage;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    @Override
    public String toString() {
        // Prints the full rich-text body, which can make the output long.
        return "ForumDetail{" +
                "Id='" + Id + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", title='" + title + '\'' +
                ", source='" + source + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", createUserImage='" + createUserImage + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", browseNum='" + browseNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                '}';
    }
}
