/*
 * Immutable event carrying the CouponInfo the user selected. It holds the passed reference itself,
 * so changes to that coupon object are seen by whoever reads the event.
 */
package com.melreria.wm.mode.event;

import com.melreria.wm.mode.bean.CouponInfo;

public class SelectCouponEvent {
    private CouponInfo couponInfo;

    public SelectCouponEvent(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    @Override
    public String toString() {
        return "SelectCouponEvent{" +
                "couponInfo=" + couponInfo +
                '}';
    }
}
