/*
 * Wraps one HealthClubDetail as the Data field of a BaseBean subclass, with an accessor pair and a
 * toString that prints it.
 */
package com.melreria.wm.mode.bean;

public class HealthClubDetailBean extends BaseBean{
    private HealthClubDetail Data;

    public HealthClubDetail getData() {
        return Data;
    }

    public void setData(HealthClubDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HealthClubDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
