/*
 * Carries a business's id and name and makes them Parcelable, so they can travel in an Intent or
 * Bundle. Fields are written and read in the fixed order Id then name. writeToParcel and the
 * protected Parcel constructor must change together.
 */
package com.melreria.wm.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessInfo implements Parcelable {

    private String Id;
    private String name;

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

    @Override
    public String toString() {
        return "BusinessInfo{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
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
    }

    public BusinessInfo() {
    }

    /**
     * The first string read is Id and the second is name, matching writeToParcel.
     */
    protected BusinessInfo(Parcel in) {
        this.Id = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by the platform to rebuild BusinessInfo objects and arrays of them.
     */
    public static final Creator<BusinessInfo> CREATOR = new Creator<BusinessInfo>() {
        @Override
        public BusinessInfo createFromParcel(Parcel source) {
            return new BusinessInfo(source);
        }

        @Override
        public BusinessInfo[] newArray(int size) {
            return new BusinessInfo[size];
        }
    };
}
