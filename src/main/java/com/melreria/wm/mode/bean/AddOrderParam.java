/*
 * Holds the parameters of one order submission, with one OrderShop entry per shop in shopList.
 * Setters copy values without any checks, so null strings and a null or empty shopList are kept
 * exactly as given. The list is stored by reference, so later changes the caller makes to it show
 * up here.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 提交订单参数（以 JSON 提交）
 */
public class AddOrderParam {
    private String userId;
    private String addressId;
    private String remark;
    private String telephone;
    private int type;
    /**
     * Kept as the caller's list object, not a copy.
     */
    private List<OrderShop> shopList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<OrderShop> getShopList() {
        return shopList;
    }

    public void setShopList(List<OrderShop> shopList) {
        this.shopList = shopList;
    }

    /**
     * Prints shopList through the list's own toString, so each entry appears as OrderShop's
     * toString renders it.
     */
    @Override
    public String toString() {
        return "AddOrderParam{" +
                "userId='" + userId + '\'' +
                ", addressId='" + addressId + '\'' +
                ", remark='" + remark + '\'' +
                ", telephone='" + telephone + '\'' +
                ", type=" + type +
                ", shopList=" + shopList +
                '}';
    }
}
