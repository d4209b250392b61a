/*
 * Pairs an int id with a display name for one province, city or county entry.
 */
package com.melreria.wm.mode.bean;

/**
 * 省市区的 id 和名称
 */
public class BaseRegion {
    /**
     * An int, unlike the string Id fields of the other beans in this package.
     */
    private int Id;
    private String area_name;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    @Override
    public String toString() {
        return "BaseRegion{" +
                "Id=" + Id +
                ", area_name='" + area_name + '\'' +
                '}';
    }
}
