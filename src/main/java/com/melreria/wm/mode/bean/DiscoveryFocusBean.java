/*
 * Wraps a list of FocusInfo entries one level down: the private Data field holds an inner Data
 * object whose conmentList carries the entries, reached as getData().getConmentList(). Either
 * level may be null.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class DiscoveryFocusBean extends BaseBean {

    /**
     * A non-static inner class, so creating one in code needs an enclosing DiscoveryFocusBean
     * instance.
     */
    public class Data {
        private List<FocusInfo> conmentList;

        public List<FocusInfo> getConmentList() {
            return conmentList;
        }

        public void setConmentList(List<FocusInfo> conmentList) {
            this.conmentList = conmentList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "conmentList=" + conmentList +
                    '}';
        }
    }

    private Data Data;

    public DiscoveryFocusBean.Data getData() {
        return Data;
    }

    public void setData(DiscoveryFocusBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "DiscoveryFocusBean{" +
                "Data=" + Data +
                '}';
    }
}
