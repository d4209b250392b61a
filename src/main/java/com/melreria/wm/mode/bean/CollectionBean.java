/*
 * Carries the id of a newly created collection in a nested Data object. getData returns null until
 * setData is called, and the two toString methods nest.
 */
package com.melreria.wm.mode.bean;

/**
 * 收藏结果，coId 为新收藏的 id
 */
public class CollectionBean extends BaseBean {

    public class Data {
        private String coId;

        public String getCoId() {
            return coId;
        }

        public void setCoId(String coId) {
            this.coId = coId;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "coId='" + coId + '\'' +
                    '}';
        }
    }

    /**
     * The field and the nested class share the name Data; the accessors name the type as
     * CollectionBean.Data.
     */
    private Data Data;

    public CollectionBean.Data getData() {
        return Data;
    }

    public void setData(CollectionBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CollectionBean{" +
                "Data=" + Data +
                '}';
    }
}
