/*
 * Holds one consulting entry as a SearchData subtype: an id, title and source, the creator's image
 * and name, a creation time, and browse and answer counts. Every field is a string set and read
 * through plain accessors, with no checks.
 */
package com.melreria.wm.mode.bean;

/**
 * 企业咨询
 */
public class EnterpriseConsulting extends SearchData {
    private String Id;
    private String title;
    private String source;
    private String createUserImage;
    private String createUserName;
    /**
     * Kept as text in whatever format it arrives; nothing here parses or orders it.
     */
    private String createTime;
    /**
     * Counts are kept as text, so sorting or summing them needs parsing first; as strings, "12"
     * compares below "9".
     */
    private String browseNum;
    private String answerNum;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    @Override
    public String toString() {
        // Each string field is printed inside quotes, so a null field shows as 'null' with the
        // quotes.
        return "EnterpriseConsulting{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", source='" + source + '\'' +
                ", createUserImage='" + createUserImage + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", browseNum='" + browseNum + '\'' +
                ", answerNum='" + answerNum + '\'' +
                '}';
    }
}
