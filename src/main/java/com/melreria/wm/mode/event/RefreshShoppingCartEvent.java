/*
 * Immutable event carrying an int type code for a shopping cart refresh, set once and read only
 * through getType.
 */
package com.melreria.wm.mode.event;

public class RefreshShoppingCartEvent {
    private int type;

    public RefreshShoppingCartEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "RefreshShoppingCartEvent{" +
                "type=" + type +
                '}';
    }
}
