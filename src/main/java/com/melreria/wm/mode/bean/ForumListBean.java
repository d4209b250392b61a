/*
 * Wraps a list of ForumInfo entries under Data on top of BaseBean, and toString prints only that
 * list, or null when it is unset.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class ForumListBean extends BaseBean {

    private List<ForumInfo> Data;

    public List<ForumInfo> getData() {
        return Data;
    }

    public void setData(List<ForumInfo> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "CourseListBean{" +
                "Data=" + Data +
                '}';
    }
}
