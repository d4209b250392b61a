/*
 * Pairs a ShopInfo with a list of GoodsInfo. Nothing here requires the goods to belong to that
 * shop, and both fields may be null.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 折扣详情：店铺和折扣商品
 */
public class DiscoveryDiscountDetail {
    private ShopInfo shop;
    private List<GoodsInfo> goodsList;

    public ShopInfo getShop() {
        return shop;
    }

    public void setShop(ShopInfo shop) {
        this.shop = shop;
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString; a null field prints as null.
        return "DiscoveryDiscountDetail{" +
                "shop=" + shop +
                ", goodsList=" + goodsList +
                '}';
    }
}
