/*
 * Wraps a list of ForumCategory entries under Data on top of BaseBean, and toString prints only
 * that list, or null when it is unset.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class ForumCategoryBean extends BaseBean {
    private List<ForumCategory> Data;

    public List<ForumCategory> getData() {
        return Data;
    }

    public void setData(List<ForumCategory> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "CourseListBean{" +
                "Data=" + Data +
                '}';
    }
}
