/*
 * Reply listing balance records: BaseBean supplies Code and Msg, and Data keeps the BalanceRecord
 * list object given to the setter.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 余额记录列表
 */
public class BalanceListBean extends BaseBean {
    private List<BalanceRecord> Data;

    public List<BalanceRecord> getData() {
        return Data;
    }

    public void setData(List<BalanceRecord> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BalanceListBean{" +
                "Data=" + Data +
                '}';
    }
}
