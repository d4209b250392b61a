/*
 * Response wrapper whose Data holds the registrations as a list of BaseBusinessJoinInfo under
 * registerList.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class BusinessJoinListBean extends BaseBean {

    /**
     * Public and also reachable through the getter and setter, so callers may read or replace it
     * either way.
     */
    public Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BusinessJoinListBean{" +
                "Data=" + Data +
                '}';
    }

    public class Data {
        /**
         * Null until set; getRegisterList returns this same list, not a copy.
         */
        private List<BaseBusinessJoinInfo> registerList;

        public List<BaseBusinessJoinInfo> getRegisterList() {
            return registerList;
        }

        public void setRegisterList(List<BaseBusinessJoinInfo> registerList) {
            this.registerList = registerList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "registerList=" + registerList +
                    '}';
        }
    }
}
