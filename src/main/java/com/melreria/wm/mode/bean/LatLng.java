/*
 * Immutable latitude and longitude pair: both values are fixed by the constructor, and there are
 * no setters.
 */
package com.melreria.wm.mode.bean;

/**
 * 经纬度
 */
public class LatLng {
    private double lat;
    private double lng;

    /**
     * Latitude comes first, then longitude; nothing checks ranges, so swapped arguments silently
     * give a wrong point.
     */
    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "LatLng{" +
                "lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
