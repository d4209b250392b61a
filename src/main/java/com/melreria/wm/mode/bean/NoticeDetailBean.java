/*
 * Holds a single notice as the payload of a BaseBean subclass. The outer object keeps one nested
 * Data, and that Data keeps one NoticeInfo in its Announ field, so callers read it with
 * getData().getAnnoun().
 */
package com.melreria.wm.mode.bean;

/*
*公告内容
 */
public class NoticeDetailBean  extends BaseBean{

    /**
     * The field has the same name as the inner class, so the accessors name the type in full as
     * NoticeDetailBean.Data.
     */
    private Data Data;

    public NoticeDetailBean.Data getData() {
        return Data;
    }

    public void setData(NoticeDetailBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "NoticeDetailBean{" +
                "Data=" + Data +
                '}';
    }

    public class Data {

        private NoticeInfo Announ;

        public NoticeInfo getAnnoun() {
            return Announ;
        }

        public void setAnnoun(NoticeInfo Announ) {
            this.Announ = Announ;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "Announ=" + Announ +
                    '}';
        }
    }
}
