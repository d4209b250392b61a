/*
 * Reply for the business join agreement. BaseBean supplies Code and Msg, and the inner Data
 * carries the agreement text.
 */
package com.melreria.wm.mode.bean;

/**
 * 商家入驻协议，note 为富文本
 */
public class BusinessJoinProtocolBean extends BaseBean {

    /**
     * A non-static inner class, so Java code can create an instance only through an enclosing
     * bean, as in bean.new Data().
     */
    public class Data {
        private String note;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "note='" + note + '\'' +
                    '}';
        }
    }

    /**
     * The field and its type share the name Data; Java tells them apart by context.
     */
    private Data Data;

    public BusinessJoinProtocolBean.Data getData() {
        return Data;
    }

    public void setData(BusinessJoinProtocolBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BusinessJoinProtocolBean{" +
                "Data=" + Data +
                '}';
    }
}
