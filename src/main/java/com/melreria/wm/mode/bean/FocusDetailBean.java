/*
 * Nests one FocusDetail a level down: the Data field points to an inner Data object whose
 * superInfo holds the detail, read as getData().getSuperInfo().
 */
package com.melreria.wm.mode.bean;

public class FocusDetailBean extends BaseBean {

    public class Data {
        private FocusDetail superInfo;

        public FocusDetail getSuperInfo() {
            return superInfo;
        }

        public void setSuperInfo(FocusDetail superInfo) {
            this.superInfo = superInfo;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "superInfo=" + superInfo +
                    '}';
        }
    }

    /**
     * Public as well as reachable through the accessors, so code can replace it without calling
     * setData; it is null until something assigns it.
     */
    public Data Data;

    public FocusDetailBean.Data getData() {
        return Data;
    }

    public void setData(FocusDetailBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "FocusDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
