/*
 * Carries one EnterpriseConsultingDetail under Data on top of BaseBean, and toString prints only
 * that object, or null when it is unset.
 */
package com.melreria.wm.mode.bean;

public class EnterpriseConsultingDetailBean extends BaseBean {

    private EnterpriseConsultingDetail Data;

    public EnterpriseConsultingDetail getData() {
        return Data;
    }

    public void setData(EnterpriseConsultingDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "EnterpriseConsultingDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
