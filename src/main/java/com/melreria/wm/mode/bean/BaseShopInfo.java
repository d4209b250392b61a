/*
 * Holds a shop's id, name and list image URL and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order: Id, then
 * name, then list_image_url. Parcel reads values back by position. Any state inherited from
 * SearchData is not written here, so a round trip restores only these three fields.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseShopInfo extends SearchData implements Parcelable {

    /**
     * Shop kind codes for callers to use; this class has no type field and never reads them.
     */
    public static final int T_SUPERMARKET = 1;
    public static final int T_HEALTH_CLUB = 2;

    private String Id;
    private String name;
    private String list_image_url;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    @Override
    public String toString() {
        return "BaseShopInfo{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.name);
        dest.writeString(this.list_image_url);
    }

    public BaseShopInfo() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; changing one side alone would shift
     * every value into the wrong field.
     */
    protected BaseShopInfo(Parcel in) {
        this.Id = in.readString();
        this.name = in.readString();
        this.list_image_url = in.readString();
    }

    /**
     * Factory the platform finds by the CREATOR name; newArray only allocates an array of nulls.
     */
    public static final Creator<BaseShopInfo> CREATOR = new Creator<BaseShopInfo>() {
        @Override
        public BaseShopInfo createFromParcel(Parcel source) {
            return new BaseShopInfo(source);
        }

        @Override
        public BaseShopInfo[] newArray(int size) {
            return new BaseShopInfo[size];
        }
    };
}
