/*
 * Holds one int index fixed at construction; nothing bounds it, so negative or too large values
 * pass through unchanged.
 */
package com.melreria.wm.mode.event;

public class SwitchShopEvent {
    private int index;

    public SwitchShopEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "SwitchShopEvent{" +
                "index=" + index +
                '}';
    }
}
