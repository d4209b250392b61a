/*
 * Wraps a nested Data object, which holds a list of GoodsInfo, as the Data field of a BaseBean
 * subclass. The field and the inner class share the name Data, and the accessors name the type in
 * full as HotGoodsBean.Data.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class HotGoodsBean extends BaseBean {
    private Data Data;

    public HotGoodsBean.Data getData() {
        return Data;
    }

    public void setData(HotGoodsBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HotGoodsBean{" +
                "Data=" + Data +
                '}';
    }

    /**
     * This is a non-static inner class, so building one directly needs an enclosing HotGoodsBean
     * instance, and oneShopGoods is null until set.
     */
    public class Data {
        private List<GoodsInfo> oneShopGoods;

        public List<GoodsInfo> getOneShopGoods() {
            return oneShopGoods;
        }

        public void setOneShopGoods(List<GoodsInfo> oneShopGoods) {
            this.oneShopGoods = oneShopGoods;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "oneShopGoods=" + oneShopGoods +
                    '}';
        }
    }
}
