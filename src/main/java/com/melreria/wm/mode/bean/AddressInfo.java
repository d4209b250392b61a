/*
 * Models one delivery address that can be handed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor process all ten fields in one fixed order, strings and
 * ints interleaved. CREATOR feeds that constructor when a parcel is read back, so adding, removing
 * or moving a field means changing both methods in step. getDetailAddress and getSexStr build
 * display text from the stored fields and change nothing.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressInfo implements Parcelable {
    private String Id;
    private String user_name;//联系人
    private String telephone;
    private String area;//地区，格式为“省|市|县”
    private int areaId;//县的 id
    private String address;//详细地址
    private String postcode;
    private int label;//地址标签：1 家 2公司 3学校
    private int sex;//性别(0女 1男)
    private int is_default;//1 默认地址

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * 地区（去掉分隔符“|”）加详细地址，如 “广东省深圳市南山区科技园1号”。
     */
    public String getDetailAddress() {
        // A null area or address becomes an empty string, so two nulls give "" rather than
        // "nullnull". Every "|" is removed, so area "A|B|C" with address "Road 1" gives "ABCRoad
        // 1".
        return (area == null ? "" : area.replace("|", "")) + (address == null ? "" : address);
    }

    public String getSexStr() {
        // Only sex 1 maps to the male salutation. 0, any other value, and the default 0 of an
        // unset field all give the female one.
        return sex == 1 ? "先生" : "女士";
    }

    @Override
    public String toString() {
        return "AddressInfo{" +
                "Id='" + Id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", telephone='" + telephone + '\'' +
                ", area='" + area + '\'' +
                ", areaId=" + areaId +
                ", address='" + address + '\'' +
                ", postcode='" + postcode + '\'' +
                ", label=" + label +
                ", sex=" + sex +
                ", is_default=" + is_default +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly. A Parcel
        // stores no field names, so a mismatch would shift every later value into the wrong field.
        dest.writeString(this.Id);
        dest.writeString(this.user_name);
        dest.writeString(this.telephone);
        dest.writeString(this.area);
        dest.writeInt(this.areaId);
        dest.writeString(this.address);
        dest.writeString(this.postcode);
        dest.writeInt(this.label);
        dest.writeInt(this.sex);
        dest.writeInt(this.is_default);
    }

    /**
     * Declared explicitly because defining the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public AddressInfo() {
    }

    protected AddressInfo(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote: five strings, then int, string,
        // string and three ints, with areaId fourth from the start.
        this.Id = in.readString();
        this.user_name = in.readString();
        this.telephone = in.readString();
        this.area = in.readString();
        this.areaId = in.readInt();
        this.address = in.readString();
        this.postcode = in.readString();
        this.label = in.readInt();
        this.sex = in.readInt();
        this.is_default = in.readInt();
    }

    /**
     * Android rebuilds instances and arrays from a parcel through this field, which must be
     * public, static and named CREATOR.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new AddressInfo[size];
        }
    };
}
