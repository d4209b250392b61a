/*
 * BaseBean wrapper carrying one ShopDetail in its Data field, set and returned as is.
 */
package com.melreria.wm.mode.bean;

public class ShopDetailBean extends BaseBean {

    private ShopDetail Data;

    public ShopDetail getData() {
        return Data;
    }

    public void setData(ShopDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ShopDetailBean{" +
            "Data=" + Data +
            '}';
    }
}
