/*
 * Holds one product review: a product id, an int rating, text content, and one image and one video
 * reference, each kept as a single string. Nothing is validated, so the rating accepts any int and
 * is 0 on a new instance until it is set.
 */
package com.melreria.wm.mode.bean;

/**
 * 商品评论类
 */

public class GoodsComment {
    // 商品id
    private String commodity_id;
    // 评价等级
    private int evaluateTypeScore;
    // 商品评价的内容
    private String goodsComContent;
    // 商品评价对应的图片
    private String goodsComImg;
    // 商品评价对应的视频
    private String goodsComVideo;

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public int getEvaluateTypeScore() {
        return evaluateTypeScore;
    }

    public void setEvaluateTypeScore(int evaluateTypeScore) {
        this.evaluateTypeScore = evaluateTypeScore;
    }

    public String getGoodsComContent() {
        return goodsComContent;
    }

    public void setGoodsComContent(String goodsComContent) {
        this.goodsComContent = goodsComContent;
    }

    public String getGoodsComImg() {
        return goodsComImg;
    }

    public void setGoodsComImg(String goodsComImg) {
        this.goodsComImg = goodsComImg;
    }

    public String getGoodsComVideo() {
        return goodsComVideo;
    }

    public void setGoodsComVideo(String goodsComVideo) {
        this.goodsComVideo = goodsComVideo;
    }

    /**
     * Prints the rating unquoted and the four string fields in single quotes, so a null string
     * shows up as 'null'.
     */
    @Override
    public String toString() {
        return "GoodsComment{" +
                "commodity_id='" + commodity_id + '\'' +
                ", evaluateTypeScore=" + evaluateTypeScore +
                ", goodsComContent='" + goodsComContent + '\'' +
                ", goodsComImg='" + goodsComImg + '\'' +
                ", goodsComVideo='" + goodsComVideo + '\'' +
                '}';
    }
}
