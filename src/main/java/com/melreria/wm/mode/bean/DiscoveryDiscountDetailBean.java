/*
 * Carries one DiscoveryDiscountDetail under Data on top of BaseBean, and toString prints only that
 * object, or null when it is unset.
 */
package com.melreria.wm.mode.bean;

public class DiscoveryDiscountDetailBean extends BaseBean {

    private DiscoveryDiscountDetail Data;

    public DiscoveryDiscountDetail getData() {
        return Data;
    }

    public void setData(DiscoveryDiscountDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "DiscoveryDiscountDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
