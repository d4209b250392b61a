/*
 * Holds one goods item to review: its id, name, image, a sum kept as text, and two lists of media
 * URLs. The accessors store and hand back the same references.
 */
package com.melreria.wm.mode.bean;

import java.util.ArrayList;

/**
 * 待评价商品；图片、视频列表在本地编辑时填入
 */
public class CommentGoods {
    private String commodity_id;
    private String goodsName;
    private String goodsImg;
    /**
     * Kept as a String, so any arithmetic needs parsing by the caller; null is allowed.
     */
    private String sum;
    /**
     * Both lists are null until a setter runs, so callers must check before adding items.
     */
    private ArrayList<String> imgUrlList;
    private ArrayList<String> videoUrlList;

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object directly.
     */
    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public ArrayList<String> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(ArrayList<String> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    @Override
    public String toString() {
        return "CommentGoods{" +
                "commodity_id='" + commodity_id + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", sum='" + sum + '\'' +
                ", imgUrlList=" + imgUrlList +
                ", videoUrlList=" + videoUrlList +
                '}';
    }
}
