/*
 * Response wrapper whose Data holds one JoinBusiness under the key shop.
 */
package com.melreria.wm.mode.bean;

public class BusinessJoinBean extends BaseBean {

    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BusinessJoinBean{" +
                "Data=" + Data +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing BusinessJoinBean.
     */
    public class Data {
        private JoinBusiness shop;

        public JoinBusiness getShop() {
            return shop;
        }

        public void setShop(JoinBusiness shop) {
            this.shop = shop;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "shop=" + shop +
                    '}';
        }
    }
}
