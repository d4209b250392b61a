/*
 * Holds one smCode string, fixed at construction with no setter; getSmCode hands it back exactly
 * as it was passed in.
 */
package com.melreria.wm.mode.event;

public class Switch2SettingPayPwdTwoEvent {
    private String smCode;

    public Switch2SettingPayPwdTwoEvent(String smCode) {
        this.smCode = smCode;
    }

    public String getSmCode() {
        return smCode;
    }

    @Override
    public String toString() {
        return "Switch2SettingPayPwdTwoEvent{" +
                "smCode='" + smCode + '\'' +
                '}';
    }
}
