/*
 * Holds the data for one shop's detail view: the shop itself as a ShopInfo, its goods, two
 * category lists, its coupons and a few counters. All fields are filled through setters.
 * getCouponStrList is the only derived value, turning the coupon list into its titles.
 */
package com.melreria.wm.mode.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopDetail {

    /**
     * Lists and strings stay null until set, while the three numeric counters start at 0.
     */
    private List<GoodsInfo> goodsList;
    private ShopInfo super_Merchant;
    private List<GoodsCategory> classList;
    private List<GoodsCategory> typeList;
    private List<CouponInfo> couponList;

    private String collectionId;
    private String goodsum;
    private int tipNum;
    private double tipSumPrice;
    private int shopCarNum;

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public ShopInfo getSuper_Merchant() {
        return super_Merchant;
    }

    public void setSuper_Merchant(ShopInfo super_Merchant) {
        this.super_Merchant = super_Merchant;
    }

    public List<GoodsCategory> getClassList() {
        return classList;
    }

    public void setClassList(List<GoodsCategory> classList) {
        this.classList = classList;
    }

    public List<GoodsCategory> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<GoodsCategory> typeList) {
        this.typeList = typeList;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getGoodsum() {
        return goodsum;
    }

    public void setGoodsum(String goodsum) {
        this.goodsum = goodsum;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public int getTipNum() {
        return tipNum;
    }

    public void setTipNum(int tipNum) {
        this.tipNum = tipNum;
    }

    public double getTipSumPrice() {
        return tipSumPrice;
    }

    public void setTipSumPrice(double tipSumPrice) {
        this.tipSumPrice = tipSumPrice;
    }

    public int getShopCarNum() {
        return shopCarNum;
    }

    public void setShopCarNum(int shopCarNum) {
        this.shopCarNum = shopCarNum;
    }

    /**
     * Returns null, not an empty list, when there are no coupons, so callers must check for null.
     * Otherwise it builds a new list with one title per coupon in the same order, keeping
     * duplicates: two coupons titled A and B give [A, B]. A null entry in couponList throws
     * NullPointerException on getTitle. ShopInfo.getLabelsList repeats the same logic for its own
     * coupon list.
     */
    public List<String> getCouponStrList() {
        if (couponList == null || couponList.isEmpty()) {
            return null;
        }
        List<String> couponStrList = new ArrayList<>();
        for (CouponInfo couponInfo : couponList) {
            couponStrList.add(couponInfo.getTitle());
        }
        return couponStrList;
    }

    @Override
    public String toString() {
        return "ShopDetail{" +
            "goodsList=" + goodsList +
            ", super_Merchant=" + super_Merchant +
            ", classList=" + classList +
            ", typeList=" + typeList +
            ", couponList=" + couponList +
            ", collectionId='" + collectionId + '\'' +
            ", goodsum='" + goodsum + '\'' +
            ", tipNum=" + tipNum +
            ", tipSumPrice=" + tipSumPrice +
            ", shopCarNum=" + shopCarNum +
            '}';
    }
}
