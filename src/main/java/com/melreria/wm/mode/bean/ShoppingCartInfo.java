/*
 * Holds a cart entry made of a com id, name and image, a price string, a phone number, and lists
 * of CartGoodsInfo and CouponInfo, and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is the hook Android calls to rebuild an instance from a Parcel. The price is kept as text, and
 * getDoublePpPrice turns it into a number for arithmetic.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购物车
 */

public class ShoppingCartInfo implements Parcelable {

    /**
     * type is written first and read first. A new field has to go in at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    private int type;
    private String comId;
    private String comName;
    private String comimg;
    private String pprice;
    private String mobile;
    private List<CartGoodsInfo> gcarList;
    private List<CouponInfo> couponList;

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

    public List<CartGoodsInfo> getGcarList() {
        return gcarList;
    }

    public void setGcarList(List<CartGoodsInfo> gcarList) {
        this.gcarList = gcarList;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public String getPprice() {
        return pprice;
    }

    public void setPprice(String pprice) {
        this.pprice = pprice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getComimg() {
        return comimg;
    }

    public void setComimg(String comimg) {
        this.comimg = comimg;
    }

    /**
     * Parses pprice as a double and falls back to 0.0 on any failure. For example, "12.50" gives
     * 12.5. "abc" throws NumberFormatException and gives 0.0. A null price makes parseDouble throw
     * NullPointerException, which is also caught and gives 0.0. So a result of zero can't tell a
     * real zero price from a missing or bad one.
     */
    public double getDoublePpPrice() {
        try {
            return Double.parseDouble(pprice);
        } catch (Exception e) {
            return 0.0;
        }
    }

    @Override
    public String toString() {
        return "ShoppingCartInfo{" +
                "type=" + type +
                ", comId='" + comId + '\'' +
                ", comName='" + comName + '\'' +
                ", comimg='" + comimg + '\'' +
                ", pprice='" + pprice + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gcarList=" + gcarList +
                ", couponList=" + couponList +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. A mismatch would shift
        // every later field onto the wrong value.
        dest.writeInt(this.type);
        dest.writeString(this.comId);
        dest.writeString(this.comName);
        dest.writeString(this.comimg);
        dest.writeString(this.pprice);
        dest.writeString(this.mobile);
        // writeTypedList stores a null list as a -1 length, and createTypedArrayList turns that
        // back into null, so null lists survive the round trip. Each element is written through
        // its own Parcelable code.
        dest.writeTypedList(this.gcarList);
        dest.writeTypedList(this.couponList);
    }

    /**
     * The no-argument constructor leaves every field at its default, 0 or null, for the setters to
     * fill.
     */
    public ShoppingCartInfo() {
    }

    protected ShoppingCartInfo(Parcel in) {
        this.type = in.readInt();
        this.comId = in.readString();
        this.comName = in.readString();
        this.comimg = in.readString();
        this.pprice = in.readString();
        this.mobile = in.readString();
        // Each list is rebuilt with its element class's CREATOR, so CartGoodsInfo and CouponInfo
        // must themselves be Parcelable.
        this.gcarList = in.createTypedArrayList(CartGoodsInfo.CREATOR);
        this.couponList = in.createTypedArrayList(CouponInfo.CREATOR);
    }

    public static final Creator<ShoppingCartInfo> CREATOR = new Creator<ShoppingCartInfo>() {
        @Override
        public ShoppingCartInfo createFromParcel(Parcel source) {
            return new ShoppingCartInfo(source);
        }

        @Override
        public ShoppingCartInfo[] newArray(int size) {
            return new ShoppingCartInfo[size];
        }
    };
}
