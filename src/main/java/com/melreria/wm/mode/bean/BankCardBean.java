/*
 * Reply listing bank cards: BaseBean supplies Code and Msg, and Data holds the BankCardInfo
 * entries as the given list object.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardBean extends BaseBean {
    private List<BankCardInfo> Data;

    public List<BankCardInfo> getData() {
        return Data;
    }

    public void setData(List<BankCardInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BankCardBean{" +
                "Data=" + Data +
                '}';
    }
}
