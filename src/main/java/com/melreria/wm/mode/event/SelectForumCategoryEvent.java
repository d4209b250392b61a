/*
 * Immutable event carrying the list position of a selected forum category; unlike
 * RefreshForumEvent, it holds an index rather than a category id.
 */
package com.melreria.wm.mode.event;

public class SelectForumCategoryEvent {
    private int index;

    public SelectForumCategoryEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "SelectForumCategoryEvent{" +
                "index=" + index +
                '}';
    }
}
