/*
 * Immutable event carrying the id of an address to delete, set once by the constructor with no
 * null or empty check.
 */
package com.melreria.wm.mode.event;

public class DelAddressEvent {
    private String addressId;

    public DelAddressEvent(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    @Override
    public String toString() {
        return "DelAddressEvent{" +
                "addressId='" + addressId + '\'' +
                '}';
    }
}
