/*
 * Holds one coupon record as plain strings plus an int claim flag, and can be passed between
 * Android components as a Parcelable. writeToParcel flattens every field into a Parcel, and the
 * protected Parcel constructor, reached through CREATOR, rebuilds a copy by reading the same
 * fields back in the same sequence. Two derived reads sit on top of the raw fields: isGet turns
 * the int flag into a boolean, and getPrice turns the face-value string into a double. Every other
 * amount, count and time stays a string that is stored and returned unparsed.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponInfo implements Parcelable {

    /**
     * The Android framework finds this factory by its exact public static field name when
     * recreating instances from a Parcel, so renaming the field or making it non-public breaks
     * unparcelling.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        // Delegates to the protected Parcel constructor, which reads the fields in the order
        // writeToParcel wrote them.
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        // Allocates an array of the requested length with every slot left null.
        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    private String Id;// Id
    private String title;// 标题
    private String icon;// 图标
    private String used;// 发放类型
    private String type;// 优惠券类型
    private String coupontype;
    private String with_special;// 是否同类商品通用
    private String with_sn;// 同类
    private String with_amount;// 购物满多少使用
    /**
     * Kept as text, and getPrice is the only place in this class that converts it to a number.
     */
    private String used_amount;// 优惠券面值
    private String quota;// 配额
    private String take_count;// 可领数量
    private String used_count;// 已领数量
    private String start_time;// 开始时间
    private String end_time;// 结束时间
    private String valid_type;// 使用有效时间类型
    private String valid_start_time;// 有效开始时间
    private String valid_end_time;// 有效结束时间
    private String valid_days;// 有效时间几天
    private String status;// 优惠券状态
    private String create_user;// 创建人Id
    private String create_time;// 创建时间
    private String update_user;// 更新人Id
    private String update_time;// 更新时间
    /**
     * Only the value 1 counts as claimed in isGet. Unlike the string fields it goes through the
     * Parcel with writeInt and readInt, and it is 0 on a new instance.
     */
    private int isget;// 是否领取

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public String getWith_special() {
        return with_special;
    }

    public void setWith_special(String with_special) {
        this.with_special = with_special;
    }

    public String getWith_sn() {
        return with_sn;
    }

    public void setWith_sn(String with_sn) {
        this.with_sn = with_sn;
    }

    public String getWith_amount() {
        return with_amount;
    }

    public void setWith_amount(String with_amount) {
        this.with_amount = with_amount;
    }

    public String getUsed_amount() {
        return used_amount;
    }

    public void setUsed_amount(String used_amount) {
        this.used_amount = used_amount;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getTake_count() {
        return take_count;
    }

    public void setTake_count(String take_count) {
        this.take_count = take_count;
    }

    public String getUsed_count() {
        return used_count;
    }

    public void setUsed_count(String used_count) {
        this.used_count = used_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getValid_type() {
        return valid_type;
    }

    public void setValid_type(String valid_type) {
        this.valid_type = valid_type;
    }

    public String getValid_start_time() {
        return valid_start_time;
    }

    public void setValid_start_time(String valid_start_time) {
        this.valid_start_time = valid_start_time;
    }

    public String getValid_end_time() {
        return valid_end_time;
    }

    public void setValid_end_time(String valid_end_time) {
        this.valid_end_time = valid_end_time;
    }

    public String getValid_days() {
        return valid_days;
    }

    public void setValid_days(String valid_days) {
        this.valid_days = valid_days;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIsget() {
        return isget;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    /**
     * Returns true only when isget equals 1, so 0, an untouched default instance, or any other
     * number such as 2 all give false.
     */
    public boolean isGet() {
        return isget == 1;
    }

    /**
     * Parses used_amount with Double.parseDouble. For example, "5" gives 5.0 and " 5.50 " gives
     * 5.5, because surrounding whitespace is accepted. A null field throws NullPointerException
     * and text such as "abc" throws NumberFormatException, and the catch below swallows both.
     */
    public double getPrice() {
        try {
            return Double.parseDouble(used_amount);
        } catch (Exception e) {
        }
        // Reached only after a parse failure, so a missing or malformed face value reads as a
        // price of 0 rather than raising an error.
        return 0;
    }

    /**
     * Lists every field in declaration order and quotes each string, so a null field prints as
     * 'null' and looks the same as the text null. isget is printed bare, without quotes.
     */
    @Override
    public String toString() {
        return "CouponInfo{" +
                "Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", used='" + used + '\'' +
                ", type='" + type + '\'' +
                ", coupontype='" + coupontype + '\'' +
                ", with_special='" + with_special + '\'' +
                ", with_sn='" + with_sn + '\'' +
                ", with_amount='" + with_amount + '\'' +
                ", used_amount='" + used_amount + '\'' +
                ", quota='" + quota + '\'' +
                ", take_count='" + take_count + '\'' +
                ", used_count='" + used_count + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", valid_type='" + valid_type + '\'' +
                ", valid_start_time='" + valid_start_time + '\'' +
                ", valid_end_time='" + valid_end_time + '\'' +
                ", valid_days='" + valid_days + '\'' +
                ", status='" + status + '\'' +
                ", create_user='" + create_user + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_user='" + update_user + '\'' +
                ", update_time='" + update_time + '\'' +
                ", isget=" + isget +
                '}';
    }

    /**
     * Returns 0, declaring that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 24 string fields and then the int flag. This sequence must match the reads in
        // the Parcel constructor exactly, because a Parcel carries no field names and a single
        // swap would shift every later value into the wrong field.
        dest.writeString(this.Id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.used);
        dest.writeString(this.type);
        dest.writeString(this.coupontype);
        dest.writeString(this.with_special);
        dest.writeString(this.with_sn);
        dest.writeString(this.with_amount);
        dest.writeString(this.used_amount);
        dest.writeString(this.quota);
        dest.writeString(this.take_count);
        dest.writeString(this.used_count);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.valid_type);
        dest.writeString(this.valid_start_time);
        dest.writeString(this.valid_end_time);
        dest.writeString(this.valid_days);
        dest.writeString(this.status);
        dest.writeString(this.create_user);
        dest.writeString(this.create_time);
        dest.writeString(this.update_user);
        dest.writeString(this.update_time);
        // Written last, so it is also read last. Adding a field means appending its write here and
        // the matching read at the same position in the constructor.
        dest.writeInt(this.isget);
    }

    /**
     * Leaves every string field null and isget at 0, so isGet is false and getPrice returns 0
     * until the setters fill the instance in.
     */
    public CouponInfo() {
    }

    /**
     * Rebuilds a coupon by reading values back by position. A string written as null is read back
     * as null, so absent fields survive the round trip.
     */
    protected CouponInfo(Parcel in) {
        this.Id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.used = in.readString();
        this.type = in.readString();
        this.coupontype = in.readString();
        this.with_special = in.readString();
        this.with_sn = in.readString();
        this.with_amount = in.readString();
        this.used_amount = in.readString();
        this.quota = in.readString();
        this.take_count = in.readString();
        this.used_count = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.valid_type = in.readString();
        this.valid_start_time = in.readString();
        this.valid_end_time = in.readString();
        this.valid_days = in.readString();
        this.status = in.readString();
        this.create_user = in.readString();
        this.create_time = in.readString();
        this.update_user = in.readString();
        this.update_time = in.readString();
        // Must stay the last read, to mirror writeToParcel; reading it any earlier would misalign
        // it with the strings written before it.
        this.isget = in.readInt();
    }
}
