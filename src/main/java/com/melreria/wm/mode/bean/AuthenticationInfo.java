/*
 * Plain holder for one real-name verification record: the name, the ID number, two image URLs and
 * a review status, all copied in unchecked.
 */
package com.melreria.wm.mode.bean;

/**
 * 实名认证信息
 */
public class AuthenticationInfo {
    private String real_name;
    private String num;//身份证号
    /**
     * Image URL, stored as given; nothing here loads, checks or rewrites it.
     */
    private String positiveimage_url;
    /**
     * Second image URL, handled the same way as positiveimage_url.
     */
    private String sideimage_url;
    private int status;//审核状态，2 时可修改

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPositiveimage_url() {
        return positiveimage_url;
    }

    public void setPositiveimage_url(String positiveimage_url) {
        this.positiveimage_url = positiveimage_url;
    }

    public String getSideimage_url() {
        return sideimage_url;
    }

    public void setSideimage_url(String sideimage_url) {
        this.sideimage_url = sideimage_url;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; only the value 2 has a meaning noted in this class.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints the ID number and image URLs in full along with the other fields.
     */
    @Override
    public String toString() {
        return "AuthenticationInfo{" +
                "real_name='" + real_name + '\'' +
                ", num='" + num + '\'' +
                ", positiveimage_url='" + positiveimage_url + '\'' +
                ", sideimage_url='" + sideimage_url + '\'' +
                ", status=" + status +
                '}';
    }
}
