/*
 * Holds what is needed to pay for an order: ids, two codes, an amount, a title and times, an order
 * type and a group flag. getPayCode uses the group flag to pick which code to pay with. The class
 * implements Parcelable so it can pass between Android components. writeToParcel writes the fields
 * in a fixed order, the protected Parcel constructor reads them back in that same order, and
 * CREATOR hands that constructor to the framework.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
*支付订单信息
 */
public class PayOrderInfo implements Parcelable {

    private String orderId;
    private String maincode;
    private String code;
    private String userId;
    /**
     * money is kept as text and is never parsed in this class.
     */
    private String money;
    private String title;
    private String createTime;
    private String endtime;

    private int orderType;

    /**
     * Decides which code getPayCode returns, and travels in the parcel as a single byte.
     */
    private boolean group;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMaincode() {
        return maincode;
    }

    public void setMaincode(String maincode) {
        this.maincode = maincode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Returns maincode for a grouped order and code otherwise. With maincode "M1" and code "C1",
     * it returns "M1" when group is true and "C1" when group is false.
     */
    public String getPayCode(){
        return group?maincode:code;
    }

    @Override
    public String toString() {
        return "PayOrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", maincode='" + maincode + '\'' +
                ", code='" + code + '\'' +
                ", userId='" + userId + '\'' +
                ", money='" + money + '\'' +
                ", title='" + title + '\'' +
                ", createTime='" + createTime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", orderType=" + orderType +
                ", group=" + group +
                '}';
    }

    /**
     * Returning 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here must match the reads in the Parcel constructor field for field, or
     * values land in the wrong fields. Any new field has to be added at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.maincode);
        dest.writeString(this.code);
        dest.writeString(this.userId);
        dest.writeString(this.money);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
        dest.writeString(this.endtime);
        dest.writeInt(this.orderType);
        // Parcel has no plain boolean write here, so the flag is stored as the byte 1 for true and
        // 0 for false.
        dest.writeByte(this.group ? (byte) 1 : (byte) 0);
    }

    public PayOrderInfo() {
    }

    protected PayOrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.maincode = in.readString();
        this.code = in.readString();
        this.userId = in.readString();
        this.money = in.readString();
        this.title = in.readString();
        this.createTime = in.readString();
        this.endtime = in.readString();
        this.orderType = in.readInt();
        // Any nonzero byte reads back as true, mirroring the 1 or 0 written in writeToParcel.
        this.group = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to make
     * typed arrays of them.
     */
    public static final Parcelable.Creator<PayOrderInfo> CREATOR = new Parcelable.Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel source) {
            return new PayOrderInfo(source);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            return new PayOrderInfo[size];
        }
    };
}
