/*
 * Wraps a list of TeamInfo entries as the Data field of a BaseBean subclass, and the list stays
 * null until set.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 我的团队
 */
public class MyTeamListBean extends BaseBean {
    private List<TeamInfo> Data;

    public List<TeamInfo> getData() {
        return Data;
    }

    public void setData(List<TeamInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "MyTeamListBean{" +
                "Data=" + Data +
                '}';
    }
}
