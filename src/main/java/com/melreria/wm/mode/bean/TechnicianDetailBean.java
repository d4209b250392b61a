/*
 * Response wrapper that extends BaseBean and carries one TechnicianDetail in Data, null until
 * setData is called.
 */
package com.melreria.wm.mode.bean;

public class TechnicianDetailBean extends BaseBean {
    private TechnicianDetail Data;

    public TechnicianDetail getData() {
        return Data;
    }

    public void setData(TechnicianDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TechnicianDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
