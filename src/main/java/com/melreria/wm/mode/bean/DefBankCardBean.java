/*
 * Carries a single BankCardInfo under Data on top of BaseBean, and toString prints only that
 * entry, or null when none is set.
 */
package com.melreria.wm.mode.bean;

/**
 * 默认银行卡
 */
public class DefBankCardBean extends BaseBean {

    private BankCardInfo Data;

    public BankCardInfo getData() {
        return Data;
    }

    public void setData(BankCardInfo Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "DefBankCardBean{" +
                "Data=" + Data +
                '}';
    }
}
