/*
 * Describes one goods line shown inside an order: name, image URL, price and sum, all held as
 * strings with plain accessors.
 */
package com.melreria.wm.mode.bean;

/**
 * 订单中的商品
 */
public class OrderGoodsInfo {
    private String name;
    private String imgurl;
    /**
     * Price and sum are text, so totals must be parsed before any calculation; this class does not
     * derive sum from price, and each is stored exactly as set.
     */
    private String price;
    private String sum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        return "OrderGoodsInfo{" +
                "name='" + name + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", price='" + price + '\'' +
                ", sum='" + sum + '\'' +
                '}';
    }
}
