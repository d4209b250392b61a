/*
 * One member of the user's team: name, mobile number and level, all kept as strings with plain
 * accessors.
 */
package com.melreria.wm.mode.bean;

/**
 * 我的团队成员
 */
public class TeamInfo {
    private String name;
    private String mobile;
    /**
     * Unlike the int level in TechnicianDetail, this level is text, so it is shown as given with
     * no mapping step.
     */
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "TeamInfo{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
