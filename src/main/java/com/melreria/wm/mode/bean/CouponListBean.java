/*
 * Wraps a list of CouponInfo in a nested Data object. getData returns null until set, and the list
 * inside may be null or empty.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListBean extends BaseBean {

    /**
     * Inner, non-static class, so constructing one needs an enclosing CouponListBean instance.
     */
    public class Data {
        private List<CouponInfo> couponList;

        public List<CouponInfo> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponInfo> couponList) {
            this.couponList = couponList;
        }

        @Override
        public String toString() {
            // List contents print through each CouponInfo's own toString.
            return "Data{" +
                    "couponList=" + couponList +
                    '}';
        }
    }

    private Data Data;

    public CouponListBean.Data getData() {
        return Data;
    }

    public void setData(CouponListBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CouponListBean{" +
                "Data=" + Data +
                '}';
    }
}
