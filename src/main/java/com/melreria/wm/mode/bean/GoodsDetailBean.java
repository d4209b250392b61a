/*
 * Wraps one GoodsDetail as the Data field of a BaseBean subclass, with an accessor pair and a
 * toString that prints it.
 */
package com.melreria.wm.mode.bean;

/**
 * 商品详情
 */
public class GoodsDetailBean extends BaseBean {
    private GoodsDetail Data;

    public GoodsDetail getData() {
        return Data;
    }

    public void setData(GoodsDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "GoodsDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
