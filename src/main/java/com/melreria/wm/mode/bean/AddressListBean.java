/*
 * Reply listing delivery addresses: BaseBean supplies Code and Msg, and Data holds the AddressInfo
 * entries, stored as the given list object.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean extends BaseBean {
    private List<AddressInfo> Data;

    public List<AddressInfo> getData() {
        return Data;
    }

    public void setData(List<AddressInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AddressListBean{" +
                "Data=" + Data +
                '}';
    }
}
