/*
 * Immutable event carrying the DeliveryTime the user picked. It holds the reference passed to the
 * constructor, so later changes to that object are visible through getDeliveryTime.
 */
package com.melreria.wm.mode.event;

import com.melreria.wm.mode.bean.DeliveryTime;

public class DateSelectedEvent {
    private DeliveryTime deliveryTime;

    public DateSelectedEvent(DeliveryTime deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public DeliveryTime getDeliveryTime() {
        return deliveryTime;
    }

    @Override
    public String toString() {
        return "DateSelectedEvent{" +
                "deliveryTime=" + deliveryTime +
                '}';
    }
}
