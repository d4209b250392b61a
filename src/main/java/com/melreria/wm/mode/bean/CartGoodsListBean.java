/*
 * Response wrapper whose Data carries the shopping cart as a list of ShoppingCartInfo under
 * shopCarList.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class CartGoodsListBean extends BaseBean {

    public Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CartGoodsListBean{" +
                "Data=" + Data +
                '}';
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing
     * CartGoodsListBean. Its list field is public and also has accessors; the getter returns the
     * stored list, not a copy.
     */
    public class Data {
        public List<ShoppingCartInfo> shopCarList;

        public List<ShoppingCartInfo> getShopCarList() {
            return shopCarList;
        }

        public void setShopCarList(List<ShoppingCartInfo> shopCarList) {
            this.shopCarList = shopCarList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "shopCarList=" + shopCarList +
                    '}';
        }
    }
}
