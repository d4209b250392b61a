/*
 * Holds one highlighted share in list form: an id, joined source images, the text, the user's
 * image and name, and a praise count. All are strings with plain accessors and no checks.
 */
package com.melreria.wm.mode.bean;

/**
 * 重点关注
 */
public class FocusInfo {
    private String Id;
    /**
     * Holds all images in one string; any splitting into separate images is done by the caller.
     */
    private String sourceImgs;
    private String sourceContent;
    private String userimage_url;
    private String username;
    /**
     * Text rather than a number, so "10" sorts before "9" when compared as strings.
     */
    private String praiseNum;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public String getUserimage_url() {
        return userimage_url;
    }

    public void setUserimage_url(String userimage_url) {
        this.userimage_url = userimage_url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    @Override
    public String toString() {
        // Wraps each string field in quotes, so a null shows as 'null'.
        return "FocusInfo{" +
                "Id='" + Id + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", sourceContent='" + sourceContent + '\'' +
                ", userimage_url='" + userimage_url + '\'' +
                ", username='" + username + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                '}';
    }
}
