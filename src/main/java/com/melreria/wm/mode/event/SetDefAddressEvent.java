/*
 * Holds one address id, fixed at construction because no setter exists; getAddressId returns it
 * and toString quotes it.
 */
package com.melreria.wm.mode.event;

public class SetDefAddressEvent {
    private String addressId;

    public SetDefAddressEvent(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    @Override
    public String toString() {
        return "SetDefAddressEvent{" +
                "addressId='" + addressId + '\'' +
                '}';
    }
}
