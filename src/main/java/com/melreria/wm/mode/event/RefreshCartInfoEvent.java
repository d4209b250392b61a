/*
 * Immutable event carrying an int type code for a cart info refresh; the code is fixed at
 * construction and not checked.
 */
package com.melreria.wm.mode.event;

public class RefreshCartInfoEvent {
    private int type;

    public RefreshCartInfoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "RefreshCartInfoEvent{" +
                "type=" + type +
                '}';
    }
}
