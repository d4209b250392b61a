/*
 * Response wrapper that extends BaseBean and carries a list of TrainingInfo in Data, null until
 * setData is called.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class TrainingListBean extends BaseBean {
    private List<TrainingInfo> Data;

    public List<TrainingInfo> getData() {
        return Data;
    }

    public void setData(List<TrainingInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TrainingListBean{" +
                "Data=" + Data +
                '}';
    }
}
