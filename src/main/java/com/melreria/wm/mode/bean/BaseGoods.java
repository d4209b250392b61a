/*
 * Shared base of goods and services, built on SearchData, holding display fields, price strings
 * and a local quantity. getBuyPrice turns the price string into a number for totals. equals and
 * hashCode key identity on Id alone, so lists of different subclasses can be matched with indexOf
 * or contains.
 */
package com.melreria.wm.mode.bean;

/**
 * 商品和服务的公共部分。num 是本地选购数量。
 * equals/hashCode 只比较 Id（不比较类型），这样重新加载的列表和已选列表（如购物车转换来的
 * GoodsInfo 与服务列表的 ServiceInfo）能用 indexOf 对上。Id 为空时只等于自身。
 */
public class BaseGoods extends SearchData {
    private String Id;
    private String name;
    private String imgurl;
    private String list_image_url;
    /**
     * Kept as a string; getBuyPrice is the numeric view of it.
     */
    private String price;//售价
    private String baprice;//原价，为空不显示
    private String original_price;
    private String discountInfo;//促销信息，为空不显示
    /**
     * Not used by equals or hashCode, so two entries with the same Id but different quantities
     * count as equal.
     */
    private int num;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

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

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBaprice() {
        return baprice;
    }

    public void setBaprice(String baprice) {
        this.baprice = baprice;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * 售价的数值；price 为空或不是数字时为 0。
     */
    public double getBuyPrice() {
        // "12.50" gives 12.5. A null price throws NullPointerException and "abc" throws
        // NumberFormatException; both are caught and the method returns 0.
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts any subclass, so a GoodsInfo and a ServiceInfo with Id "7" are equal.
        // With a null Id this returns false for every object but this one.
        if (!(o instanceof BaseGoods) || Id == null) {
            return false;
        }
        return Id.equals(((BaseGoods) o).Id);
    }

    @Override
    public int hashCode() {
        // Equal Ids give equal hashes, matching equals. A null Id falls back to the superclass
        // hash. Changing Id after the object sits in a HashSet or HashMap changes its hash, and
        // lookups no longer find it.
        return Id == null ? super.hashCode() : Id.hashCode();
    }

    @Override
    public String toString() {
        return "BaseGoods{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", price='" + price + '\'' +
                ", baprice='" + baprice + '\'' +
                ", original_price='" + original_price + '\'' +
                ", discountInfo='" + discountInfo + '\'' +
                ", num=" + num +
                '}';
    }
}
