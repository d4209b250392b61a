/*
 * Wraps one int fixed at construction; nothing validates it, and toString prints it as a bare
 * number.
 */
package com.melreria.wm.mode.event;

/**
 * id 为被点击的 view id
 */
public class TitleBarClickEvent {
    private int id;

    public TitleBarClickEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "TitleBarClickEvent{" +
                "id=" + id +
                '}';
    }
}
