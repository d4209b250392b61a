/*
 * BaseBean wrapper whose Data field holds a List of ServiceInfo; the getter returns the stored
 * list itself, possibly null.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class ServiceListBean extends BaseBean {

    private List<ServiceInfo> Data;

    public List<ServiceInfo> getData() {
        return Data;
    }

    public void setData(List<ServiceInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ServiceListBean{" +
            "Data=" + Data +
            '}';
    }
}
