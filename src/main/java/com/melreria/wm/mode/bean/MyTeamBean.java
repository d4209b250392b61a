/*
 * Wraps one TeamData as the Data field of a BaseBean subclass, with an accessor pair and a
 * toString that prints it.
 */
package com.melreria.wm.mode.bean;

/**
 * 我的团队
 */
public class MyTeamBean extends BaseBean {
    private TeamData Data;

    public TeamData getData() {
        return Data;
    }

    public void setData(TeamData data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "MyTeamBean{" +
                "Data=" + Data +
                '}';
    }
}
