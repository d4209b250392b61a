/*
 * Reply for the fund ledger. BaseBean supplies Code and Msg, and the inner Data groups the
 * expenditure total, the income total and the list of entries.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 资金流水：支出、收入合计与流水列表
 */
public class BalanceRecordBean extends BaseBean {

    /**
     * A non-static inner class, so each instance belongs to an enclosing BalanceRecordBean and
     * Java code can create one only through it, as in bean.new Data().
     */
    public class Data {
        /**
         * Both totals are kept as received; nothing here checks them against the sums of
         * capitalflowList.
         */
        private double expenditure;
        private double income;
        private List<BalanceRecord> capitalflowList;

        public double getExpenditure() {
            return expenditure;
        }

        public void setExpenditure(double expenditure) {
            this.expenditure = expenditure;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public List<BalanceRecord> getCapitalflowList() {
            return capitalflowList;
        }

        public void setCapitalflowList(List<BalanceRecord> capitalflowList) {
            this.capitalflowList = capitalflowList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "expenditure=" + expenditure +
                    ", income=" + income +
                    ", capitalflowList=" + capitalflowList +
                    '}';
        }
    }

    /**
     * The field and its type share the name Data; Java tells them apart by context.
     */
    private Data Data;

    public BalanceRecordBean.Data getData() {
        return Data;
    }

    public void setData(BalanceRecordBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BalanceRecordBean{" +
                "Data=" + Data +
                '}';
    }
}
