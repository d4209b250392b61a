/*
 * Carries the PayOrderInfo for a recharge as the payload of a BaseBean subclass. It is read and
 * replaced through getData and setData.
 */
package com.melreria.wm.mode.bean;

/*
*充值信息
 */
public class RechargeBean extends BaseBean {

    private PayOrderInfo Data;

    public PayOrderInfo getData() {
        return Data;
    }

    public void setData(PayOrderInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "RechargeBean{" +
                "Data=" + Data +
                '}';
    }
}
