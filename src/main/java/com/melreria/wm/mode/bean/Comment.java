/*
 * Plain data holder for one comment: its id, the author's image and name, a creation time and the
 * text. All are kept as strings with no parsing or checks. toString lists every field for logging.
 * Unlike the Parcelable beans beside it, it cannot be put into a Bundle as it is.
 */
package com.melreria.wm.mode.bean;

public class Comment {

    private String Id;
    private String createUserImage;
    private String createUserName;
    private String createtime;
    private String sourceContent;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "Id='" + Id + '\'' +
                ", createUserImage='" + createUserImage + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createtime='" + createtime + '\'' +
                ", sourceContent='" + sourceContent + '\'' +
                '}';
    }
}
