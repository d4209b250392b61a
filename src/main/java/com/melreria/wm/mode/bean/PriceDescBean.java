/*
 * Wraps one PriceDesc in two layers. The BaseBean subclass holds a nested Data, and Data holds the
 * PriceDesc under priceExplain, so callers use getData().getPriceExplain().
 */
package com.melreria.wm.mode.bean;

public class PriceDescBean extends BaseBean {

    /**
     * The field and the inner class share the name Data, which is why the accessors name the type
     * as PriceDescBean.Data.
     */
    private Data Data;

    public PriceDescBean.Data getData() {
        return Data;
    }

    public void setData(PriceDescBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "PriceDescBean{" +
                "Data=" + Data +
                '}';
    }

    public class Data {

        private PriceDesc priceExplain;

        public PriceDesc getPriceExplain() {
            return priceExplain;
        }

        public void setPriceExplain(PriceDesc priceExplain) {
            this.priceExplain = priceExplain;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "priceExplain=" + priceExplain +
                    '}';
        }
    }
}
