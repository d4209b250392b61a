/*
 * Pairs a hot item's name with a price held as a double.
 */
package com.melreria.wm.mode.bean;

/**
 * 健康会所热门项目
 */
public class HCHotInfo {
    private String name;
    /**
     * As a double, sums can drift: 0.1 + 0.2 gives 0.30000000000000004, so round before showing
     * totals.
     */
    private double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "HCHotInfo{" +
                "name='" + name + '\'' +
                ", price=" + price +
                '}';
    }
}
