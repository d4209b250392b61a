/*
 * Wraps a list of MsgInfo entries as the Data field of a BaseBean subclass, and the list stays
 * null until set.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class MsgListBean extends BaseBean {
    private List<MsgInfo> Data;

    public List<MsgInfo> getData() {
        return Data;
    }

    public void setData(List<MsgInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "MsgListBean{" +
                "Data=" + Data +
                '}';
    }
}
