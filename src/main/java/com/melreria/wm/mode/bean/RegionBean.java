/*
 * Carries the top level of the region tree as a list of Region, each of which may hold its own
 * SubArea children.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class RegionBean extends BaseBean{

    private List<Region> Data;

    public List<Region> getData() {
        return Data;
    }

    public void setData(List<Region> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "RegionBean{" +
                "Data=" + Data +
                '}';
    }
}
