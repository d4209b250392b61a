/*
 * Defines two int codes, T_SPREAD as 1 and T_TEAM as 2, and nothing else.
 */
package com.melreria.wm.mode.bean;

public class MyTeamItemInfo {
    public static final int T_SPREAD = 1;
    public static final int T_TEAM = 2;
}
