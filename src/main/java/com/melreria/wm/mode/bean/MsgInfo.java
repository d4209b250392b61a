/*
 * Holds one message entry and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the seven fields in a fixed order. The protected Parcel constructor reads
 * them back in that same order, and CREATOR hands incoming parcels to that constructor. The T_
 * constants give codes 1 to 5 for the message category stored in type.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgInfo implements Parcelable {
    public static final int T_RECOMMEND_VIP = 1;// 成为商家 分销商
    public static final int T_INCOMES = 2;// 收益到账 提现审核
    public static final int T_NEWS = 3;// 新鲜事
    public static final int T_ORDER = 4;// 我的订单
    public static final int T_SYS_MSG = 5;// 系统消息

    private String createtime;
    private String Id;
    private String desc;
    /**
     * isRead treats only 1 as read, so 0, 2 and any other value count as unread.
     */
    private int isread;
    private String souceId;
    /**
     * This is expected to hold one of the T_ codes above, but nothing checks that, and it reads 0
     * until set.
     */
    private int type;
    private String orderType;


    /**
     * Leaves every String null and both ints 0 until the setters fill them.
     */
    public MsgInfo() {
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getSouceId() {
        return souceId;
    }

    public void setSouceId(String souceId) {
        this.souceId = souceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public boolean isRead() {
        return isread == 1;
    }

    @Override
    public String toString() {
        return "MsgInfo{" +
                "createtime='" + createtime + '\'' +
                ", Id='" + Id + '\'' +
                ", desc='" + desc + '\'' +
                ", isread=" + isread +
                ", souceId='" + souceId + '\'' +
                ", type=" + type +
                ", orderType='" + orderType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in MsgInfo(Parcel) exactly. Adding or moving a
        // field on only one side shifts every later value and corrupts it on read.
        dest.writeString(this.createtime);
        dest.writeString(this.Id);
        dest.writeString(this.desc);
        dest.writeInt(this.isread);
        dest.writeString(this.souceId);
        dest.writeInt(this.type);
        dest.writeString(this.orderType);
    }

    /**
     * Reads strings and ints in the same order writeToParcel wrote them, and a null string written
     * with writeString comes back as null.
     */
    protected MsgInfo(Parcel in) {
        this.createtime = in.readString();
        this.Id = in.readString();
        this.desc = in.readString();
        this.isread = in.readInt();
        this.souceId = in.readString();
        this.type = in.readInt();
        this.orderType = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild MsgInfo instances and
     * arrays from a Parcel, so it must keep that name and stay public.
     */
    public static final Parcelable.Creator<MsgInfo> CREATOR = new Parcelable.Creator<MsgInfo>() {
        @Override
        public MsgInfo createFromParcel(Parcel source) {
            return new MsgInfo(source);
        }

        @Override
        public MsgInfo[] newArray(int size) {
            return new MsgInfo[size];
        }
    };
}
