/*
 * Response wrapper that extends BaseBean and carries one UserInfo in Data, null until setData is
 * called.
 */
package com.melreria.wm.mode.bean;

public class UserInfoBean extends BaseBean {
    private UserInfo Data;

    public UserInfo getData() {
        return Data;
    }

    public void setData(UserInfo data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "Data=" + Data +
                '}';
    }
}
