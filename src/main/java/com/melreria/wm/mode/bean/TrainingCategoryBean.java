/*
 * Response wrapper that extends BaseBean and carries a list of TrainingCategory items in Data,
 * which stays null until setData is called.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class TrainingCategoryBean extends BaseBean {
    private List<TrainingCategory> Data;

    public List<TrainingCategory> getData() {
        return Data;
    }

    public void setData(List<TrainingCategory> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TrainingCategoryBean{" +
                "Data=" + Data +
                '}';
    }
}
