/*
 * Wraps a single primitive boolean flag as the Data field of a BaseBean subclass, and the flag
 * reads false until set.
 */
package com.melreria.wm.mode.bean;

public class HasUnReadMsgBean extends BaseBean{
    private boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HasUnReadMsgBean{" +
                "Data=" + Data +
                '}';
    }
}
