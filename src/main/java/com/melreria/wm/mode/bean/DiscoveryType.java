/*
 * Integer codes 0 to 3 for the discovery categories. They are plain int constants, so any int
 * outside that range still compiles where a code is expected.
 */
package com.melreria.wm.mode.bean;

public class DiscoveryType {
    // 推荐
    final static public int T_RECOMMEND = 0;
    // 超市
    final static public int T_SUPERMARKET = 1;
    // 健康馆
    final static public int T_HEALTH_CLUB = 2;
    // 其他
    final static public int T_OTHER = 3;
}
