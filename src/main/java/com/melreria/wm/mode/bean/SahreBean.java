/*
 * Carries one ShareInfo as the payload of a BaseBean subclass. It is read and replaced through
 * getData and setData.
 */
package com.melreria.wm.mode.bean;

public class SahreBean extends BaseBean {

    private ShareInfo Data;

    public ShareInfo getData() {
        return Data;
    }

    public void setData(ShareInfo Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "SahreBean{" +
                "Data=" + Data +
                '}';
    }

}
