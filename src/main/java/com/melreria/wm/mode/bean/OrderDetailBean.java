/*
 * Carries one OrderInfo as the payload of a BaseBean subclass. It is read and replaced through
 * getData and setData and printed by toString.
 */
package com.melreria.wm.mode.bean;

public class OrderDetailBean extends BaseBean {

    private OrderInfo Data;

    public OrderInfo getData() {
        return Data;
    }

    public void setData(OrderInfo Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
