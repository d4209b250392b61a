/*
 * Carries a list of HealthClubInfo as the payload of a BaseBean subclass. The list is stored and
 * returned as the same reference.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class RcdHealthClubBean extends BaseBean {

    private List<HealthClubInfo> Data;

    public List<HealthClubInfo> getData() {
        return Data;
    }

    public void setData(List<HealthClubInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "RcdHealthClubBean{" +
                "Data=" + Data +
                '}';
    }
}
