/*
 * Response wrapper that extends BaseBean and carries a list of TechnicianCategory items in Data,
 * which stays null until setData is called.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class TechnicianCategoryBean extends BaseBean {
    private List<TechnicianCategory> Data;

    public List<TechnicianCategory> getData() {
        return Data;
    }

    public void setData(List<TechnicianCategory> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TechnicianCategoryBean{" +
                "Data=" + Data +
                '}';
    }
}
