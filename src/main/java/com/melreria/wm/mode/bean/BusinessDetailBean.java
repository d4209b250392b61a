/*
 * Response wrapper that adds one BusinessData payload to BaseBean; toString shows only that
 * payload.
 */
package com.melreria.wm.mode.bean;

public class BusinessDetailBean extends BaseBean {

    private BusinessData Data;

    public BusinessData getData() {
        return Data;
    }

    public void setData(BusinessData data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BusinessDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
