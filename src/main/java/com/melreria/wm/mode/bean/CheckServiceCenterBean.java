/*
 * Wraps a single show flag in a nested Data object reached through getData. The outer class adds
 * only that object and a toString that prints the inner one.
 */
package com.melreria.wm.mode.bean;

/**
 * 是否显示服务中心
 */
public class CheckServiceCenterBean extends BaseBean {

    /**
     * Inner, not static, so an instance needs an enclosing bean, as in bean.new Data().
     */
    public class Data {
        private boolean show;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "show=" + show +
                    '}';
        }
    }

    private Data Data;

    public CheckServiceCenterBean.Data getData() {
        return Data;
    }

    public void setData(CheckServiceCenterBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CheckServiceCenterBean{" +
                "Data=" + Data +
                '}';
    }
}
