/*
 * Holds one forum post summary as twelve string fields added on top of SearchData, each with a
 * getter and setter. No field is parsed or validated, so the browse, share, comment and praise
 * counts are text that must be converted before any arithmetic. toString reports only the twelve
 * fields declared here and includes nothing inherited from SearchData.
 */
package com.melreria.wm.mode.bean;

public class ForumInfo extends SearchData {

    private String Id;
    private String createUserImage;
    private String createUserName;
    /**
     * Stored as a string, like shareNum, commentNum and praiseNum, so incrementing a count means
     * parsing it, adding to it and writing it back through the setter.
     */
    private String browseNum;
    private String createTime;
    private String title;
    /**
     * A single string rather than a list; this class never splits it, so any separate image
     * references have to be extracted by whoever reads it.
     */
    private String sourceImgs;
    private String source;
    private String shareNum;
    private String commentNum;
    private String praiseNum;
    private String introduction;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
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

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Does not call super.toString, so a log line shows none of the SearchData state, and a null
     * field prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "ForumInfo{" +
                "Id='" + Id + '\'' +
                ", createUserImage='" + createUserImage + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", browseNum='" + browseNum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", title='" + title + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", source='" + source + '\'' +
                ", shareNum='" + shareNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", introduction='" + introduction + '\'' +
                '}';
    }
}
