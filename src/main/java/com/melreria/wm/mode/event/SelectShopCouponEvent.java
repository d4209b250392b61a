/*
 * Holds one shop id, given to the constructor and never changed afterwards, since the class has no
 * setter; toString quotes it.
 */
package com.melreria.wm.mode.event;

public class SelectShopCouponEvent {
    private String shopId;

    public SelectShopCouponEvent(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    @Override
    public String toString() {
        return "SelectShopCouponEvent{" +
                "shopId='" + shopId + '\'' +
                '}';
    }
}
