/*
 * Carries one ForumDetail under Data on top of BaseBean, and toString prints only that object, or
 * null when it is unset.
 */
package com.melreria.wm.mode.bean;

public class ForumDetailBean extends BaseBean {

    private ForumDetail Data;

    public ForumDetail getData() {
        return Data;
    }

    public void setData(ForumDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ForumDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
