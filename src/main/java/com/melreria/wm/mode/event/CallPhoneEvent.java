/*
 * Immutable event carrying a phone number string to call; the number is set once in the
 * constructor and only read afterwards.
 */
package com.melreria.wm.mode.event;

public class CallPhoneEvent {
    private String telPhone;

    public CallPhoneEvent(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getTelPhone() {
        return telPhone;
    }

    @Override
    public String toString() {
        return "CallPhoneEvent{" +
                "telPhone='" + telPhone + '\'' +
                '}';
    }
}
