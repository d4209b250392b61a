/*
 * Immutable event pairing a shop id with the delivery time chosen for it as a string, so a
 * receiver handling several shops can apply the time to the matching one.
 */
package com.melreria.wm.mode.event;

public class SelectDeliveryTimeEvent {
    private String shopId;
    private String deliveryTime;

    public SelectDeliveryTimeEvent(String shopId, String deliveryTime) {
        this.shopId = shopId;
        this.deliveryTime = deliveryTime;
    }

    public String getShopId() {
        return shopId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    @Override
    public String toString() {
        return "SelectDeliveryTimeEvent{" +
                "shopId='" + shopId + '\'' +
                ", deliveryTime='" + deliveryTime + '\'' +
                '}';
    }
}
