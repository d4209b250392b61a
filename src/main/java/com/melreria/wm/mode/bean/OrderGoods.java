/*
 * One goods line of an order being submitted: the goods id and the quantity ordered.
 */
package com.melreria.wm.mode.bean;

/**
 * 提交订单的商品和数量
 */
public class OrderGoods {
    private String goodsId;
    /**
     * The quantity is 0 when unset, and nothing here rejects zero or negative counts.
     */
    private int num;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "OrderGoods{" +
                "goodsId='" + goodsId + '\'' +
                ", num=" + num +
                '}';
    }
}
