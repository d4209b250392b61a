/*
 * Wraps a rebate income list response: the outer bean holds one Data, and Data holds the list of
 * RebateBenefits entries. Callers go through getData().getProfitList(), and either step may be
 * null when nothing was set.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 返利收益列表
 */
public class RebateBenefitsBean extends BaseBean {

    /**
     * Non-static inner class, so each Data is bound to an enclosing RebateBenefitsBean instance.
     */
    public class Data {
        private List<RebateBenefits> profitList;

        public List<RebateBenefits> getProfitList() {
            return profitList;
        }

        public void setProfitList(List<RebateBenefits> profitList) {
            this.profitList = profitList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "profitList=" + profitList +
                    '}';
        }
    }

    private Data Data;

    public RebateBenefitsBean.Data getData() {
        return Data;
    }

    public void setData(RebateBenefitsBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "RebateBenefitsBean{" +
                "Data=" + Data +
                '}';
    }
}
