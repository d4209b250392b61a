/*
 * Immutable event holding the raw string passed along from the page, stored as given with no
 * parsing or null check.
 */
package com.melreria.wm.mode.event;

/**
 * 网页中 js 调用 scanImg 传来的数据
 */
public class ScanImgEvent {
    private String data;

    public ScanImgEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ScanImgEvent{" +
                "data='" + data + '\'' +
                '}';
    }
}
