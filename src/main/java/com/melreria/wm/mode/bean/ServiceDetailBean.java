/*
 * BaseBean wrapper carrying a single ServiceInfo in its Data field, read and replaced through a
 * getter and setter.
 */
package com.melreria.wm.mode.bean;

public class ServiceDetailBean extends BaseBean {

    private ServiceInfo Data;

    public ServiceInfo getData() {
        return Data;
    }

    public void setData(ServiceInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ServiceDetailBean{" +
            "Data=" + Data +
            '}';
    }
}
