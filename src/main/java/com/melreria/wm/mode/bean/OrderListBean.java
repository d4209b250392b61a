/*
 * Carries a list of OrderInfo as the payload of a BaseBean subclass. The list is stored and
 * returned as the same reference, with no copy made.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class OrderListBean extends BaseBean {

    private List<OrderInfo> Data;

    public List<OrderInfo> getData() {
        return Data;
    }

    public void setData(List<OrderInfo> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "OrderListBean{" +
                "Data=" + Data +
                '}';
    }
}
