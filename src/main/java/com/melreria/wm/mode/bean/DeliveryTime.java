/*
 * Pairs one day label with the list of hour slots offered that day; the list is stored and
 * returned as the same reference.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 某天可选的配送时段
 */
public class DeliveryTime {
    private String days;
    /**
     * Null until setHours runs.
     */
    private List<String> hours;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public List<String> getHours() {
        return hours;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    @Override
    public String toString() {
        return "DeliveryTime{" +
                "days='" + days + '\'' +
                ", hours=" + hours +
                '}';
    }
}
