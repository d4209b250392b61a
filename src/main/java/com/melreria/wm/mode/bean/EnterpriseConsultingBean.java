/*
 * Wraps a list of EnterpriseConsulting entries under Data on top of BaseBean, and toString prints
 * only that list, or null when it is unset.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class EnterpriseConsultingBean extends BaseBean {

    private List<EnterpriseConsulting> Data;

    public List<EnterpriseConsulting> getData() {
        return Data;
    }

    public void setData(List<EnterpriseConsulting> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "CourseListBean{" +
                "Data=" + Data +
                '}';
    }
}
