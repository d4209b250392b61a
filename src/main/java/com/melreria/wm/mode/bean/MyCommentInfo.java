/*
 * Holds one comment written by the user. It records who wrote it and when, its text, images and
 * score, the commented object's cover, title and source id, the merchant's reply, and two type
 * fields. Apart from accessors and toString, getHealthType converts the textual
 * shareHealthCategory into an int, returning -1 for a missing or unparsable value.
 */
package com.melreria.wm.mode.bean;

public class MyCommentInfo {
    private String Id;// 评论Id
    private String userimg;// 评论人头像
    private String username;// 评论人昵称
    private String createtime;// 评论时间
    private String sourceContent;// 评论内容
    /**
     * The images are held as one String rather than a list.
     */
    private String sourceImgs;// 评论图片
    /**
     * As a primitive double this reads 0.0 until set, so an unscored comment looks the same as a
     * score of zero.
     */
    private double sourceScore;// 评论分数
    /**
     * The count is kept as text, so it must be parsed before any arithmetic.
     */
    private String praiseNum;// 点赞数量
    private String objectCover;// 评论商品封面
    private String objectTitle;// 评论商品信息
    private String objectSourceId;// 评论商品sourceId
    private String reply;// 商家回复信息
    /**
     * This is a plain int with no codes defined in this class, and it reads 0 until set.
     */
    private int type;// 评论所属类型
    /**
     * The value is kept as text, so read it as a number through getHealthType.
     */
    private String shareHealthCategory;// 上门服务评论类型(当评论为上门服务时有此数据)
    private String merchant_id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public double getSourceScore() {
        return sourceScore;
    }

    public void setSourceScore(double sourceScore) {
        this.sourceScore = sourceScore;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getObjectCover() {
        return objectCover;
    }

    public void setObjectCover(String objectCover) {
        this.objectCover = objectCover;
    }

    public String getObjectTitle() {
        return objectTitle;
    }

    public void setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
    }

    public String getObjectSourceId() {
        return objectSourceId;
    }

    public void setObjectSourceId(String objectSourceId) {
        this.objectSourceId = objectSourceId;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getShareHealthCategory() {
        return shareHealthCategory;
    }

    public void setShareHealthCategory(String shareHealthCategory) {
        this.shareHealthCategory = shareHealthCategory;
    }

    /**
     * Parses shareHealthCategory as a base-10 int. Null, empty, non-numeric, padded and
     * out-of-range text all throw and give -1. For example, "3" gives 3, "abc" gives -1, " 3"
     * gives -1, and null gives -1.
     */
    public int getHealthType() {
        try {
            return Integer.parseInt(shareHealthCategory);
        } catch (Exception e) {
            // Catching Exception covers every parse failure. However, this fallback cannot be told
            // apart from a stored "-1", which also returns -1.
            return -1;
        }
    }

    @Override
    public String toString() {
        return "MyCommentInfo{" +
                "Id='" + Id + '\'' +
                ", userimg='" + userimg + '\'' +
                ", username='" + username + '\'' +
                ", createtime='" + createtime + '\'' +
                ", sourceContent='" + sourceContent + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", sourceScore=" + sourceScore +
                ", praiseNum='" + praiseNum + '\'' +
                ", objectCover='" + objectCover + '\'' +
                ", objectTitle='" + objectTitle + '\'' +
                ", objectSourceId='" + objectSourceId + '\'' +
                ", reply='" + reply + '\'' +
                ", type=" + type +
                ", shareHealthCategory='" + shareHealthCategory + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                '}';
    }
}
