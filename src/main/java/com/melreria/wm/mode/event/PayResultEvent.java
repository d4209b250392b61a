/*
 * Reports whether a payment succeeded and through which channel: WeChat Pay (P_T_WECHAT, 1) or
 * Alipay (P_T_ALIPAY, 2).
 */
package com.melreria.wm.mode.event;

public class PayResultEvent {
    public static final int P_T_WECHAT = 1;
    public static final int P_T_ALIPAY = 2;

    /**
     * Not checked against the constants above; any int is stored as given.
     */
    private int payType;//支付类型 见上
    private boolean suc;//支付成功还是失败 true 成功

    public PayResultEvent(int payType, boolean suc) {
        this.payType = payType;
        this.suc = suc;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    @Override
    public String toString() {
        return "PayResultEvent{" + "payType=" + payType + ", suc=" + suc + '}';
    }
}
