/*
 * Wraps a list of DoctorInfo in a nested Data object. getData returns null until set, and the list
 * inside may be null or empty.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 家庭医生列表
 */
public class FamilyDoctorListBean extends BaseBean {

    /**
     * Inner, non-static class, so creating one needs an enclosing FamilyDoctorListBean instance.
     */
    public class Data {
        private List<DoctorInfo> doctorList;

        public List<DoctorInfo> getDoctorList() {
            return doctorList;
        }

        public void setDoctorList(List<DoctorInfo> doctorList) {
            this.doctorList = doctorList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "doctorList=" + doctorList +
                    '}';
        }
    }

    /**
     * The field and the nested type share the name Data.
     */
    private Data Data;

    public FamilyDoctorListBean.Data getData() {
        return Data;
    }

    public void setData(FamilyDoctorListBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "FamilyDoctorListBean{" +
                "Data=" + Data +
                '}';
    }
}
