/*
 * Immutable event carrying one int id, fixed at construction with no range check.
 */
package com.melreria.wm.mode.event;

/**
 * id 为被点击的 view id
 */
public class OpBarClickEvent {
    private int id;

    public OpBarClickEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "OpBarClickEvent{" +
                "id=" + id +
                '}';
    }
}
