/*
 * Holds the part of an order submission that belongs to one shop: the shop id, the chosen coupon
 * id, the delivery time and the list of OrderGoods lines for that shop.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 提交订单时一个店铺的数据
 */
public class OrderShop {
    private String shopId;
    /**
     * Stays null when no coupon id is set; nothing here requires one.
     */
    private String counId;//优惠券 id
    /**
     * The delivery time is kept as a plain string, with no date parsing or format check.
     */
    private String distime;//配送时间
    /**
     * Holds the caller's list as given; an empty or null list is accepted without error.
     */
    private List<OrderGoods> goodsList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCounId() {
        return counId;
    }

    public void setCounId(String counId) {
        this.counId = counId;
    }

    public String getDistime() {
        return distime;
    }

    public void setDistime(String distime) {
        this.distime = distime;
    }

    public List<OrderGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoods> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        return "OrderShop{" +
                "shopId='" + shopId + '\'' +
                ", counId='" + counId + '\'' +
                ", distime='" + distime + '\'' +
                ", goodsList=" + goodsList +
                '}';
    }
}
