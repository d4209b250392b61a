/*
 * Response wrapper whose Data is a list of BusinessData; getData returns the stored list itself,
 * so edits to it change this bean.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class BusinessListBean extends BaseBean {

    private List<BusinessData> Data;

    public List<BusinessData> getData() {
        return Data;
    }

    public void setData(List<BusinessData> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BusinessListBean{" +
                "Data=" + Data +
                '}';
    }
}
