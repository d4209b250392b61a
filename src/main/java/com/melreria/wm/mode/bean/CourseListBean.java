/*
 * Wraps a list of CourseInfo entries in a field named Data on top of BaseBean, and toString prints
 * only that list, or null when it is unset.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class CourseListBean extends BaseBean {

    private List<CourseInfo> Data;

    public List<CourseInfo> getData() {
        return Data;
    }

    public void setData(List<CourseInfo> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "CourseListBean{" +
                "Data=" + Data +
                '}';
    }


}
