/*
 * Wraps one JTBInfo as the Data field of a BaseBean subclass, with an accessor pair and a
 * toString.
 */
package com.melreria.wm.mode.bean;

/**
 * 我的健康币
 */
public class JTBBean extends BaseBean {
    private JTBInfo Data;

    public JTBInfo getData() {
        return Data;
    }

    public void setData(JTBInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "JTBBean{" +
                "Data=" + Data +
                '}';
    }
}
