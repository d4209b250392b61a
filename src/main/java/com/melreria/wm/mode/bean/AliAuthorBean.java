/*
 * Server reply for Alipay authorization. Success and errors come from BaseBean's Code and Msg, and
 * the payload stays unparsed text.
 */
package com.melreria.wm.mode.bean;

/**
 * 支付宝授权：Data 为授权请求串
 */
public class AliAuthorBean extends BaseBean {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AliAuthorBean{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
