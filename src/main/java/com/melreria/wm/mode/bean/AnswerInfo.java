/*
 * Plain holder for one answer in an enterprise consultation, filled through setters that check
 * nothing.
 */
package com.melreria.wm.mode.bean;

/**
 * 企业咨询的回答
 */
public class AnswerInfo {
    private String Id;
    /**
     * Author image reference, stored as given; nothing here loads or validates it.
     */
    private String createUserImage;
    private String createUserName;
    /**
     * The server's time text, kept as is; nothing here parses it as a date, so sorting it compares
     * characters, not times.
     */
    private String createtime;
    private String answerContent;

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

    /**
     * May hold any text, including null; display code must cope with both.
     */
    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    /**
     * Prints every field, the full answer text included, which suits logging of single items.
     */
    @Override
    public String toString() {
        return "AnswerInfo{" +
                "Id='" + Id + '\'' +
                ", createUserImage='" + createUserImage + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createtime='" + createtime + '\'' +
                ", answerContent='" + answerContent + '\'' +
                '}';
    }
}
