/*
 * Plain holder for one item in the list of business join applications: name, time, the kind of
 * applicant and the review state.
 */
package com.melreria.wm.mode.bean;

/**
 * 入驻申请列表项
 */
public class BaseBusinessJoinInfo {
    private String Id;
    private String shopname;
    /**
     * Time kept as the received text; nothing here parses it.
     */
    private String rtime;
    private int type;//（1商家，2门店,3健康俱乐部）
    /**
     * The numeric review state; it arrives separately from statusStr.
     */
    private int approve;//审核状态
    /**
     * Nothing here derives this text from approve or keeps the two in agreement, so display code
     * reads it as given.
     */
    private String statusStr;//审核状态文字

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getApprove() {
        return approve;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Prints all six fields.
     */
    @Override
    public String toString() {
        return "BaseBusinessJoinInfo{" +
                "Id='" + Id + '\'' +
                ", shopname='" + shopname + '\'' +
                ", rtime='" + rtime + '\'' +
                ", type=" + type +
                ", approve=" + approve +
                ", statusStr='" + statusStr + '\'' +
                '}';
    }
}
