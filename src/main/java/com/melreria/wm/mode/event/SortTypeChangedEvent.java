/*
 * Holds one int sortType fixed at construction; no range check is made, so any int passes through
 * getSortType unchanged.
 */
package com.melreria.wm.mode.event;

/**
 * sortType 见 SortType
 */
public class SortTypeChangedEvent {
    private int sortType;

    public SortTypeChangedEvent(int sortType) {
        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }

    @Override
    public String toString() {
        return "SortTypeChangedEvent{" +
                "sortType=" + sortType +
                '}';
    }
}
