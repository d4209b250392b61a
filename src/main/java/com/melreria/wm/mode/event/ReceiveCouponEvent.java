/*
 * Immutable event carrying the id of a coupon to be received, set once in the constructor and
 * exposed only through its getter.
 */
package com.melreria.wm.mode.event;

public class ReceiveCouponEvent {
    private String couponId;

    public ReceiveCouponEvent(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    @Override
    public String toString() {
        return "ReceiveCouponEvent{" +
                "couponId='" + couponId + '\'' +
                '}';
    }
}
