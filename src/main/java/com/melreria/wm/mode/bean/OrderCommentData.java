/*
 * Collects what one shop's review screen needs: shop id, name and image, the goods to review, and
 * lists of image and video URLs. Every field starts as null, the two URL lists included, until a
 * setter stores a value.
 */
package com.melreria.wm.mode.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价订单：店铺和商品；图片、视频列表在本地编辑时填入
 */
public class OrderCommentData {
    private String shopId;
    private String shopName;
    private String shopImg;
    private List<CommentGoods> goodsList;
    private ArrayList<String> imgUrlList;
    private ArrayList<String> videoUrlList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public List<CommentGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CommentGoods> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Returns null until setImgUrlList has been called, so callers must check for it before
     * iterating or adding.
     */
    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    /**
     * Stores the given list itself rather than a copy, so URLs added to that list afterwards also
     * appear here; the video list setter behaves the same way.
     */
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
        return "OrderCommentData{" +
                "shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopImg='" + shopImg + '\'' +
                ", goodsList=" + goodsList +
                ", imgUrlList=" + imgUrlList +
                ", videoUrlList=" + videoUrlList +
                '}';
    }
}
