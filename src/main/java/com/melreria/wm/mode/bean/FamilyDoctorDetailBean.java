/*
 * Wraps a collectionId and a DoctorInfo in a nested Data object reached through getData; the outer
 * toString prints the inner one.
 */
package com.melreria.wm.mode.bean;

/**
 * 家庭医生详情，collectionId 未收藏为空
 */
public class FamilyDoctorDetailBean extends BaseBean {

    /**
     * Non-static inner class, so a new instance needs an enclosing bean, as in bean.new Data().
     */
    public class Data {
        private String collectionId;
        /**
         * The accessor names follow this field's underscore and capital, as getFamily_Doctor and
         * setFamily_Doctor.
         */
        private DoctorInfo Family_Doctor;

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public DoctorInfo getFamily_Doctor() {
            return Family_Doctor;
        }

        public void setFamily_Doctor(DoctorInfo family_Doctor) {
            Family_Doctor = family_Doctor;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "collectionId='" + collectionId + '\'' +
                    ", Family_Doctor=" + Family_Doctor +
                    '}';
        }
    }

    private Data Data;

    public FamilyDoctorDetailBean.Data getData() {
        return Data;
    }

    public void setData(FamilyDoctorDetailBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "FamilyDoctorDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
