/*
 * Reply carrying real-name verification details: BaseBean supplies Code and Msg, and Data holds
 * one AuthenticationInfo, not a list.
 */
package com.melreria.wm.mode.bean;

/**
 * 实名认证信息
 */
public class AuthenticationBean extends BaseBean {
    private AuthenticationInfo Data;

    public AuthenticationInfo getData() {
        return Data;
    }

    public void setData(AuthenticationInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AuthenticationBean{" +
                "Data=" + Data +
                '}';
    }
}
