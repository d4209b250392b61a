/*
 * Holds one goods-detail payload: the goods record itself, the shop record, a further list of
 * GoodsInfo entries, a list of CommentInfo entries and a collection id. It has no logic of its
 * own, only accessor pairs and a toString. GoodsDetailBean carries it as its Data field, and every
 * field stays null until it is assigned.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetail {
    private GoodsInfo shop_Goods;
    private ShopInfo super_Merchant;
    /**
     * Both this list and comList may be null as well as empty, because nothing here replaces a
     * missing list with an empty one.
     */
    private List<GoodsInfo> dpList;
    private List<CommentInfo> comList;
    private String collectionId;

    public GoodsInfo getShop_Goods() {
        return shop_Goods;
    }

    public void setShop_Goods(GoodsInfo shop_Goods) {
        this.shop_Goods = shop_Goods;
    }

    public ShopInfo getSuper_Merchant() {
        return super_Merchant;
    }

    public void setSuper_Merchant(ShopInfo super_Merchant) {
        this.super_Merchant = super_Merchant;
    }

    public List<GoodsInfo> getDpList() {
        return dpList;
    }

    public void setDpList(List<GoodsInfo> dpList) {
        this.dpList = dpList;
    }

    public List<CommentInfo> getComList() {
        return comList;
    }

    public void setComList(List<CommentInfo> comList) {
        this.comList = comList;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public String toString() {
        // Nested objects and lists print through their own toString, and only collectionId is
        // wrapped in quotes.
        return "GoodsDetail{" +
                "shop_Goods=" + shop_Goods +
                ", super_Merchant=" + super_Merchant +
                ", dpList=" + dpList +
                ", comList=" + comList +
                ", collectionId='" + collectionId + '\'' +
                '}';
    }
}
