/*
 * Carries a single AddressInfo under Data on top of BaseBean, and toString prints just that entry,
 * or null when none is set.
 */
package com.melreria.wm.mode.bean;

/**
 * 默认收货地址
 */
public class DefAddressBean extends BaseBean {

    private AddressInfo Data;

    public AddressInfo getData() {
        return Data;
    }

    public void setData(AddressInfo Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "DefAddressBean{" +
                "Data=" + Data +
                '}';
    }


}
