/*
 * Response wrapper that extends BaseBean and carries a list of TechnicianInfo in Data, null until
 * setData is called.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class TechnicianListBean extends BaseBean {
    private List<TechnicianInfo> Data;

    public List<TechnicianInfo> getData() {
        return Data;
    }

    public void setData(List<TechnicianInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TechnicianListBean{" +
                "Data=" + Data +
                '}';
    }
}
