/*
 * Response wrapper that extends BaseBean and carries a PayOrderInfo in Data. It also defines three
 * int codes, T_BALANCE, T_THIRD and T_JTB, numbered 1 to 3.
 */
package com.melreria.wm.mode.bean;

public class TransferAccountsBean extends BaseBean {
    /**
     * The three codes are distinct, so a caller can switch on them. This class never reads them
     * itself.
     */
    public static final int T_BALANCE = 1;
    public static final int T_THIRD = 2;
    public static final int T_JTB = 3;

    private PayOrderInfo Data;

    public PayOrderInfo getData() {
        return Data;
    }

    public void setData(PayOrderInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TransferAccountsBean{" +
                "Data=" + Data +
                '}';
    }
}
