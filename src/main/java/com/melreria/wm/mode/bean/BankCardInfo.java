/*
 * Models one bank card that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the seven fields in one fixed order, six strings
 * then one int. CREATOR feeds that constructor when a parcel is read back, so adding or reordering
 * a field means changing both methods in step.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡
 */
public class BankCardInfo implements Parcelable {
    private String Id;
    private String user_name;//持卡人
    private String bank_name;
    /**
     * The card number is a string, so leading zeros and long runs of digits survive that a numeric
     * type would lose.
     */
    private String bank_card_number;
    private String bank_open;//开户行
    private String bank_area;//开户地址
    private int is_default;//1 默认银行卡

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

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getBank_open() {
        return bank_open;
    }

    public void setBank_open(String bank_open) {
        this.bank_open = bank_open;
    }

    public String getBank_area() {
        return bank_area;
    }

    public void setBank_area(String bank_area) {
        this.bank_area = bank_area;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    @Override
    public String toString() {
        // Prints every field, the full card number and holder name included.
        return "BankCardInfo{" +
                "Id='" + Id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", bank_card_number='" + bank_card_number + '\'' +
                ", bank_open='" + bank_open + '\'' +
                ", bank_area='" + bank_area + '\'' +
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
        // The write order must match the read order in the Parcel constructor exactly; a Parcel
        // stores no field names, so a mismatch shifts every later value.
        dest.writeString(this.Id);
        dest.writeString(this.user_name);
        dest.writeString(this.bank_name);
        dest.writeString(this.bank_card_number);
        dest.writeString(this.bank_open);
        dest.writeString(this.bank_area);
        dest.writeInt(this.is_default);
    }

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit no-argument one.
     */
    public BankCardInfo() {
    }

    protected BankCardInfo(Parcel in) {
        // Reads back in the order writeToParcel wrote: the six strings first, with is_default
        // last.
        this.Id = in.readString();
        this.user_name = in.readString();
        this.bank_name = in.readString();
        this.bank_card_number = in.readString();
        this.bank_open = in.readString();
        this.bank_area = in.readString();
        this.is_default = in.readInt();
    }

    /**
     * Android rebuilds instances and arrays through this field, which must be public, static and
     * named CREATOR.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            return new BankCardInfo(source);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };
}
