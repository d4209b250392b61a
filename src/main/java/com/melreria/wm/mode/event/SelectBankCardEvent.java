/*
 * Carries the bank card the user picked, as a BankCardInfo reference kept without copying; info is
 * whatever the sender passed, null included.
 */
package com.melreria.wm.mode.event;

import com.melreria.wm.mode.bean.BankCardInfo;

public class SelectBankCardEvent {
    private BankCardInfo info;

    public SelectBankCardEvent(BankCardInfo info) {
        this.info = info;
    }

    public BankCardInfo getInfo() {
        return info;
    }

    public void setInfo(BankCardInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "SelectBankCardEvent{" + "info=" + info + '}';
    }
}
