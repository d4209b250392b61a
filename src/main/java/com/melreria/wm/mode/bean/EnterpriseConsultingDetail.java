/*
 * Holds the full view of a consulting entry: its id, collection id, title, source, author name,
 * time, an answer count and a list of AnswerInfo. The accessors store and return values as given,
 * and no method ties answerNum to the size of answers.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 企业咨询详情，collectionId 未收藏为空
 */
public class EnterpriseConsultingDetail {
    private String Id;
    /**
     * This is the only field here that reflects collection state; setting it touches nothing else.
     */
    private String collectionId;
    private String title;
    private String source;
    private String createUserName;
    private String createTime;
    /**
     * Text, not a number; it can disagree with answers.size() because neither setter updates the
     * other.
     */
    private String answerNum;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * object.
     */
    private List<AnswerInfo> answers;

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

    public String getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    public List<AnswerInfo> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerInfo> answers) {
        this.answers = answers;
    }

    @Override
    public String toString() {
        // Prints the answers list through each AnswerInfo's toString, after the quoted string
        // fields.
        return "EnterpriseConsultingDetail{" +
                "Id='" + Id + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", title='" + title + '\'' +
                ", source='" + source + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", answerNum='" + answerNum + '\'' +
                ", answers=" + answers +
                '}';
    }
}
