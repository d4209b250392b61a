/*
 * Holds a user's invite code together with its invitation link, both as plain strings set and read
 * through accessors with no checking or formatting.
 */
package com.melreria.wm.mode.bean;

/**
 * 邀请码和邀请链接
 */
public class InviteCodeInfo {
    private String icode;
    private String url;

    public String getIcode() {
        return icode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "InviteCodeInfo{" +
                "icode='" + icode + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
