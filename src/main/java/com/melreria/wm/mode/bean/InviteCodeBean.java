/*
 * Wraps one InviteCodeInfo as the Data field of a BaseBean subclass, with an accessor pair and a
 * toString that prints it.
 */
package com.melreria.wm.mode.bean;

/**
 * 邀请码
 */
public class InviteCodeBean extends BaseBean {
    private InviteCodeInfo Data;

    public InviteCodeInfo getData() {
        return Data;
    }

    public void setData(InviteCodeInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "InviteCodeBean{" +
                "Data=" + Data +
                '}';
    }
}
