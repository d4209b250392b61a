/*
 * Response wrapper that extends BaseBean and carries one Data object, which in turn holds the list
 * of ShopInfo entries; toString prints the nested object through its own toString.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class ShopListBean extends BaseBean {

    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ShopListBean{" +
                "Data=" + Data +
                '}';
    }

    /**
     * Data is a non-static inner class, so each instance keeps a reference to an enclosing
     * ShopListBean and can only be built through one, for example outer.new Data(). Its
     * merchantList stays null until it is set.
     */
    public class Data {
        private List<ShopInfo> merchantList;

        public List<ShopInfo> getMerchantList() {
            return merchantList;
        }

        public void setMerchantList(List<ShopInfo> merchantList) {
            this.merchantList = merchantList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "merchantList=" + merchantList +
                    '}';
        }
    }
}
