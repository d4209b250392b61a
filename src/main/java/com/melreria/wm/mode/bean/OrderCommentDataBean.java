/*
 * Wraps one OrderCommentData as the payload of a BaseBean subclass. getData and setData read and
 * replace it, and toString prints it inline.
 */
package com.melreria.wm.mode.bean;

public class OrderCommentDataBean extends BaseBean {

    private OrderCommentData Data;

    public OrderCommentData getData() {
        return Data;
    }

    public void setData(OrderCommentData orderCommentData) {
        this.Data = orderCommentData;
    }

    @Override
    public String toString() {
        return "OrderCommentDataBean{" +
                "Data=" + Data +
                '}';
    }
}
