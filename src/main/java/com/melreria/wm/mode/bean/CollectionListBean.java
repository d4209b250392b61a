/*
 * Response wrapper whose Data carries the collected items as a list of CollectionInfo under
 * shopList.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class CollectionListBean extends BaseBean {

    /**
     * Public field that also has accessors; both routes reach the same Data object.
     */
    public Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CollectionListBean{" +
                "Data=" + Data +
                '}';
    }

    public class Data {
        /**
         * Null until set; getShopList hands out this same list, not a copy.
         */
        private List<CollectionInfo> shopList;

        public List<CollectionInfo> getShopList() {
            return shopList;
        }

        public void setShopList(List<CollectionInfo> shopList) {
            this.shopList = shopList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "shopList=" + shopList +
                    '}';
        }
    }
}
