/*
 * Holds one price explanation tied to a goods item: its own Id, the goodsId it belongs to, and two
 * price texts named alprice and notprice. All four are Strings that are stored and returned as
 * given, with no parsing or checks.
 */
package com.melreria.wm.mode.bean;

public class PriceDesc {

    private String Id;
    private String alprice;
    private String notprice;
    private String goodsId;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAlprice() {
        return alprice;
    }

    public void setAlprice(String alprice) {
        this.alprice = alprice;
    }

    public String getNotprice() {
        return notprice;
    }

    public void setNotprice(String notprice) {
        this.notprice = notprice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Each value is quoted, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "PriceDesc{" +
                "Id='" + Id + '\'' +
                ", alprice='" + alprice + '\'' +
                ", notprice='" + notprice + '\'' +
                ", goodsId='" + goodsId + '\'' +
                '}';
    }
}
