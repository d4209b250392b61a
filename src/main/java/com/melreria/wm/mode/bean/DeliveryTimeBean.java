/*
 * Nests a list of DeliveryTime entries one level down: the bean's Data field points to an inner
 * Data object whose timeLists holds the entries, reached as getData().getTimeLists().
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class DeliveryTimeBean extends BaseBean {

    /**
     * A non-static inner class, so creating one in code needs an enclosing DeliveryTimeBean
     * instance.
     */
    public class Data {
        private List<DeliveryTime> timeLists;

        public List<DeliveryTime> getTimeLists() {
            return timeLists;
        }

        public void setTimeLists(List<DeliveryTime> timeLists) {
            this.timeLists = timeLists;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "timeLists=" + timeLists +
                    '}';
        }
    }

    /**
     * Public as well as exposed through the accessors, so it can be replaced directly without
     * calling setData; either level may be null.
     */
    public Data Data;

    public DeliveryTimeBean.Data getData() {
        return Data;
    }

    public void setData(DeliveryTimeBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "DeliveryTimeBean{" +
                "Data=" + Data +
                '}';
    }
}
