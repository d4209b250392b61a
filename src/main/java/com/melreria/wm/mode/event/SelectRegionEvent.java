/*
 * Immutable event carrying a chosen province, city and county, each as an int id plus a name, all
 * set in one constructor call. Besides plain getters, getArea joins the three names into one
 * string and leaves out the ids.
 */
package com.melreria.wm.mode.event;

/**
 * 选中的省市区
 */
public class SelectRegionEvent {
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int countyId;
    private String countyName;

    /**
     * Arguments alternate id then name, from province down to county; because all three ids are
     * ints, passing them in the wrong order is not caught.
     */
    public SelectRegionEvent(int provinceId, String provinceName, int cityId, String cityName, int countyId, String countyName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.countyId = countyId;
        this.countyName = countyName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * 地区格式为“省|市|县”
     */
    public String getArea() {
        // For example, the names A, B and C give A|B|C. A null name appears as the text null, and
        // a name that itself contains | would split into extra parts.
        return provinceName + "|" + cityName + "|" + countyName;
    }

    @Override
    public String toString() {
        return "SelectRegionEvent{" +
                "provinceId=" + provinceId +
                ", provinceName='" + provinceName + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", countyId=" + countyId +
                ", countyName='" + countyName + '\'' +
                '}';
    }
}
