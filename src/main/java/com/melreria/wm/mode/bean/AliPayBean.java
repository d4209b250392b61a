/*
 * Server reply for an Alipay payment. Success comes from BaseBean's Code, and the payload stays
 * one unparsed string.
 */
package com.melreria.wm.mode.bean;

/**
 * 支付宝支付：Data 为订单串
 */
public class AliPayBean extends BaseBean {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AliPayBean{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
