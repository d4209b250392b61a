/*
 * Immutable event object carrying the forum category id to switch to; the id is fixed at
 * construction and can only be read.
 */
package com.melreria.wm.mode.bean;

/**
 * 切换论坛分类，id 为分类 id
 */
public class RefreshForumEvent {
    private String id;

    public RefreshForumEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "RefreshForumEvent{" +
                "id='" + id + '\'' +
                '}';
    }
}
