/*
 * Response wrapper with one nested Data whose only field is the like record id; callers read
 * getData().getPraise(), and getData() is null until setData runs.
 */
package com.melreria.wm.mode.bean;

/**
 * 点赞结果，praise 为点赞记录 id
 */
public class PraiseCommentBean extends BaseBean {

    /**
     * Non-static inner class, so a Data object always belongs to an enclosing PraiseCommentBean.
     */
    public class Data {
        private String praise;

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "praise='" + praise + '\'' +
                    '}';
        }
    }

    /**
     * The field has the same name as the inner type, so the accessors write the type out in full.
     */
    private Data Data;

    public PraiseCommentBean.Data getData() {
        return Data;
    }

    public void setData(PraiseCommentBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "PraiseCommentBean{" +
                "Data=" + Data +
                '}';
    }
}
