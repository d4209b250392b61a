/*
 * Response wrapper that extends BaseBean and carries a list of WithdrawRecord in Data, null until
 * setData is called.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class WithdrawRecordBean extends BaseBean {
    private List<WithdrawRecord> Data;

    public List<WithdrawRecord> getData() {
        return Data;
    }

    public void setData(List<WithdrawRecord> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "WithdrawRecordBean{" +
                "Data=" + Data +
                '}';
    }
}
