/*
 * Wraps a health-post detail response: the outer bean holds one Data, and Data pairs the post with
 * the id of the user's collection record for it. Callers reach the post through
 * getData().getHealth(), and either step may be null if nothing was set.
 */
package com.melreria.wm.mode.bean;

/**
 * 享健康详情，collectionId 未收藏为空
 */
public class HealthyDetailBean extends BaseBean {

    /**
     * Non-static inner class, so each Data instance is tied to an enclosing HealthyDetailBean and
     * cannot be created without one.
     */
    public class Data {
        private String collectionId;
        private HealthyDetail health;

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public HealthyDetail getHealth() {
            return health;
        }

        public void setHealth(HealthyDetail health) {
            this.health = health;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "collectionId='" + collectionId + '\'' +
                    ", health=" + health +
                    '}';
        }
    }

    /**
     * The field has the same name as the inner type, which is why the accessors spell the type out
     * as HealthyDetailBean.Data.
     */
    private Data Data;

    public HealthyDetailBean.Data getData() {
        return Data;
    }

    public void setData(HealthyDetailBean.Data data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HealthyDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
