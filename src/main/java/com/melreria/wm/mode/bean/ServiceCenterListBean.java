/*
 * BaseBean wrapper whose Data field holds an ArrayList of BusinessInfo, stored and returned as is
 * through its getter and setter.
 */
package com.melreria.wm.mode.bean;

import java.util.ArrayList;

public class ServiceCenterListBean extends BaseBean {

    private ArrayList<BusinessInfo> Data;

    public ArrayList<BusinessInfo> getData() {
        return Data;
    }

    public void setData(ArrayList<BusinessInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ServiceCenterListBean{" +
            "Data=" + Data +
            '}';
    }
}
