/*
 * Wraps a nested Data object, which holds a list of HealthyData, as the Data field of a BaseBean
 * subclass. The field and the inner class share the name Data, and the accessors name the type in
 * full as HealthyDataBean.Data.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class HealthyDataBean extends BaseBean {
    private Data Data;

    public HealthyDataBean.Data getData() {
        return Data;
    }

    public void setData(HealthyDataBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HealthyDataBean{" +
                "Data=" + Data +
                '}';
    }

    /**
     * Data is a non-static inner class, so building one directly needs an enclosing
     * HealthyDataBean instance, and healthList is null until set.
     */
    public class Data {
        private List<HealthyData> healthList;

        public List<HealthyData> getHealthList() {
            return healthList;
        }

        public void setHealthList(List<HealthyData> healthList) {
            this.healthList = healthList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "healthList=" + healthList +
                    '}';
        }
    }
}
