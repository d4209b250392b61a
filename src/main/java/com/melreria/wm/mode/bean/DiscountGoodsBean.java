/*
 * Wraps a GoodsInfo list in a nested Data object. getData is null until set, and the list inside
 * may be null.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 超市折扣商品
 */
public class DiscountGoodsBean extends BaseBean {

    /**
     * Non-static inner class; creating it needs an enclosing DiscountGoodsBean, as in bean.new
     * Data().
     */
    public class Data {
        private List<GoodsInfo> goodsList;

        public List<GoodsInfo> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsInfo> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "goodsList=" + goodsList +
                    '}';
        }
    }

    /**
     * Shares its name with its type; the accessors qualify the type as DiscountGoodsBean.Data.
     */
    private Data Data;

    public DiscountGoodsBean.Data getData() {
        return Data;
    }

    public void setData(DiscountGoodsBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "DiscountGoodsBean{" +
                "Data=" + Data +
                '}';
    }
}
