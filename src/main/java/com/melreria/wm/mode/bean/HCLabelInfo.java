/*
 * Holds a single label title string with a getter, a setter and a toString that prints it in
 * quotes.
 */
package com.melreria.wm.mode.bean;

/**
 * 健康会所标签
 */
public class HCLabelInfo {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HCLabelInfo{" +
                "title='" + title + '\'' +
                '}';
    }
}
