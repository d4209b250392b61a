/*
 * Models one cart entry tagged by viewType with V_GOODS, V_SHOP or V_PRICE, and parcels it between
 * components. Quantity and prices arrive as strings and are parsed on demand, falling back to 0.
 * The chosen coupon drives getCouponPrice and getCouponId, and setDefaultCoupon sets it to the
 * first in couponList. With no coupon chosen, the stored couponPrice is used only if it is zero or
 * negative. writeToParcel and the Parcel constructor share one field order that both must keep.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartGoodsInfo implements Parcelable {

    /**
     * Values for viewType; nothing in this class assigns them, so callers set one when building
     * entries.
     */
    public static final int V_GOODS = 0;
    public static final int V_SHOP = 1;
    public static final int V_PRICE = 2;

    private String Id;
    private String user_id;
    /**
     * Quantity kept as text; getIntNum parses it.
     */
    private String num;
    private String cartime;
    private int type;
    private String comId;
    private String comName;
    private String comimg;
    private String mobile;
    private String goodsId;
    private String goodsName;
    private String goodsimg;
    /**
     * Kept as text; getDoublePrice and getDoublePpPrice parse price and pprice and return 0 when a
     * value is null or not a number.
     */
    private String price;
    private String pprice;
    /**
     * Coupons on offer; setDefaultCoupon takes its first element.
     */
    private List<CouponInfo> couponList;

    private int viewType;
    /**
     * Coupon currently applied; null means none, and then getCouponId returns an empty string.
     */
    private CouponInfo curCoupon;
    /**
     * Fallback discount that getCouponPrice reads only while curCoupon is null, and only if it is
     * zero or negative.
     */
    private double couponPrice;
    private String deliveryTime;
    private boolean selected;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCartime() {
        return cartime;
    }

    public void setCartime(String cartime) {
        this.cartime = cartime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getPprice() {
        return pprice;
    }

    public void setPprice(String pprice) {
        this.pprice = pprice;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public CouponInfo getCurCoupon() {
        return curCoupon;
    }

    public void setCurCoupon(CouponInfo curCoupon) {
        this.curCoupon = curCoupon;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getComimg() {
        return comimg;
    }

    public void setComimg(String comimg) {
        this.comimg = comimg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * A null or non-numeric num, such as "2.5", yields 0 instead of throwing, so a bad value
     * cannot be told apart from a real zero.
     */
    public int getIntNum() {
        try {
            return Integer.parseInt(num);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Returns 0 when price is null or unparsable; "12.50" gives 12.5.
     */
    public double getDoublePrice() {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Same parsing and fallback to 0 as getDoublePrice, applied to pprice.
     */
    public double getDoublePpPrice() {
        try {
            return Double.parseDouble(pprice);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * A null or empty couponList leaves curCoupon unchanged, so an earlier choice survives.
     */
    public void setDefaultCoupon() {
        if (couponList == null || couponList.isEmpty()) {
            return;
        }
        curCoupon = couponList.get(0);
    }

    /**
     * With a coupon chosen, returns that coupon's price. Otherwise it returns couponPrice capped
     * at 0, so a stored 5.0 gives 0 and -3.0 comes back as -3.0. Once curCoupon is set,
     * setCouponPrice does not affect the result.
     */
    public double getCouponPrice() {
        double price = 0;
        if (curCoupon == null) {
            price = couponPrice;
            if (price > 0) {
                price = 0;
            }
        } else {
            price = curCoupon.getPrice();
        }
        return price;
    }

    /**
     * Returns an empty string rather than null when no coupon is chosen.
     */
    public String getCouponId() {
        return curCoupon == null ? "" : curCoupon.getId();
    }

    @Override
    public String toString() {
        return "CartGoodsInfo{" +
                "Id='" + Id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", num='" + num + '\'' +
                ", cartime='" + cartime + '\'' +
                ", type=" + type +
                ", comId='" + comId + '\'' +
                ", comName='" + comName + '\'' +
                ", comimg='" + comimg + '\'' +
                ", mobile='" + mobile + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsimg='" + goodsimg + '\'' +
                ", price='" + price + '\'' +
                ", pprice='" + pprice + '\'' +
                ", couponList=" + couponList +
                ", viewType=" + viewType +
                ", curCoupon=" + curCoupon +
                ", couponPrice=" + couponPrice +
                ", deliveryTime='" + deliveryTime + '\'' +
                ", selected=" + selected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the Parcel layout; selected is stored as one byte, 1 for true
     * and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.user_id);
        dest.writeString(this.num);
        dest.writeString(this.cartime);
        dest.writeInt(this.type);
        dest.writeString(this.comId);
        dest.writeString(this.comName);
        dest.writeString(this.comimg);
        dest.writeString(this.mobile);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsimg);
        dest.writeString(this.price);
        dest.writeString(this.pprice);
        // A null list is written as a marker, and createTypedArrayList on the reading side then
        // returns null.
        dest.writeTypedList(this.couponList);
        dest.writeInt(this.viewType);
        // Written with its class name, so reading needs a class loader that can find CouponInfo.
        dest.writeParcelable(this.curCoupon, flags);
        dest.writeDouble(this.couponPrice);
        dest.writeString(this.deliveryTime);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public CartGoodsInfo() {
    }

    /**
     * Mirrors writeToParcel step by step; a new field must go at the same position in both
     * methods.
     */
    protected CartGoodsInfo(Parcel in) {
        this.Id = in.readString();
        this.user_id = in.readString();
        this.num = in.readString();
        this.cartime = in.readString();
        this.type = in.readInt();
        this.comId = in.readString();
        this.comName = in.readString();
        this.comimg = in.readString();
        this.mobile = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsimg = in.readString();
        this.price = in.readString();
        this.pprice = in.readString();
        this.couponList = in.createTypedArrayList(CouponInfo.CREATOR);
        this.viewType = in.readInt();
        this.curCoupon = in.readParcelable(CouponInfo.class.getClassLoader());
        this.couponPrice = in.readDouble();
        this.deliveryTime = in.readString();
        // Any non-zero byte reads back as true.
        this.selected = in.readByte() != 0;
    }

    /**
     * Factory the platform finds by the CREATOR name when rebuilding CartGoodsInfo from a Parcel.
     */
    public static final Creator<CartGoodsInfo> CREATOR = new Creator<CartGoodsInfo>() {
        @Override
        public CartGoodsInfo createFromParcel(Parcel source) {
            return new CartGoodsInfo(source);
        }

        @Override
        public CartGoodsInfo[] newArray(int size) {
            return new CartGoodsInfo[size];
        }
    };
}
