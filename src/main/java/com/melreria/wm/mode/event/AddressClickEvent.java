/*
 * Immutable event carrying the list position of the clicked address, fixed at construction.
 */
package com.melreria.wm.mode.event;

/**
 * 点击了地址列表的一项
 */
public class AddressClickEvent {
    /**
     * This is a position, not an address id, so it is only meaningful against the list it came
     * from.
     */
    private int index;

    public AddressClickEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "AddressClickEvent{" +
                "index=" + index +
                '}';
    }
}
