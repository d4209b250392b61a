/*
 * Reply to placing an order: BaseBean supplies Code and Msg, and Data holds the resulting order
 * that still awaits payment.
 */
package com.melreria.wm.mode.bean;

/**
 * 下单结果：Data 为待支付订单
 */
public class AddOrderBean extends BaseBean {
    private PayOrderInfo Data;

    public PayOrderInfo getData() {
        return Data;
    }

    public void setData(PayOrderInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AddOrderBean{" +
                "Data=" + Data +
                '}';
    }
}
