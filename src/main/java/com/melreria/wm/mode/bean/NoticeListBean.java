/*
 * Holds a list of notices as the payload of a BaseBean subclass. The outer object carries a nested
 * Data, whose announList holds the NoticeInfo entries, so callers read them with
 * getData().getAnnounList().
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/*
*公告列表
 */
public class NoticeListBean extends BaseBean {

    private Data Data;

    public NoticeListBean.Data getData() {
        return Data;
    }

    public void setData(NoticeListBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "NoticeListBean{" +
                "Data=" + Data +
                '}';
    }

    /**
     * Data is a non-static inner class, so building one in code needs an enclosing NoticeListBean
     * instance, as in outer.new Data().
     */
    public class Data {
        private List<NoticeInfo> announList;

        public List<NoticeInfo> getAnnounList() {
            return announList;
        }

        public void setAnnounList(List<NoticeInfo> announList) {
            this.announList = announList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "announList=" + announList +
                    '}';
        }
    }
}
