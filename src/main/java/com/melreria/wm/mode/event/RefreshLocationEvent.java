/*
 * Immutable event carrying a location: longitude, latitude, a place name and its address, all
 * fixed by the constructor.
 */
package com.melreria.wm.mode.event;

public class RefreshLocationEvent {
    private double longitude;
    private double latitude;
    private String name;
    private String address;

    /**
     * Longitude comes before latitude here, the reverse of LatLng's constructor, so passing
     * arguments in LatLng order swaps them silently.
     */
    public RefreshLocationEvent(double longitude, double latitude, String name, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "RefreshLocationEvent{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
