/*
 * Holds one payPwd string, fixed at construction with no setter; getPayPwd returns it as given,
 * without any check.
 */
package com.melreria.wm.mode.event;

public class SetPayPwdEvent {
    private String payPwd;

    public SetPayPwdEvent(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    @Override
    public String toString() {
        return "SetPayPwdEvent{" +
                "payPwd='" + payPwd + '\'' +
                '}';
    }
}
