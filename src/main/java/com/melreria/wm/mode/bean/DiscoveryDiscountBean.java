/*
 * Wraps a list of DiscountGoods one level down: the private Data field holds an inner Data object
 * whose goodsList carries the entries, reached as getData().getGoodsList(). Either level may be
 * null.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class DiscoveryDiscountBean extends BaseBean {

    /**
     * A non-static inner class, so creating one in code needs an enclosing DiscoveryDiscountBean
     * instance.
     */
    public class Data {
        private List<DiscountGoods> goodsList;

        public List<DiscountGoods> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<DiscountGoods> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "goodsList=" + goodsList +
                    '}';
        }
    }

    private Data Data;

    public DiscoveryDiscountBean.Data getData() {
        return Data;
    }

    public void setData(DiscoveryDiscountBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "DiscoveryDiscountBean{" +
                "Data=" + Data +
                '}';
    }
}
