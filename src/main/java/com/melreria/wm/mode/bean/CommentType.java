/*
 * Integer codes for the kinds of item a comment can belong to, from 0, meaning all kinds, up to 8;
 * it holds only constants and no lookup.
 */
package com.melreria.wm.mode.bean;

public class CommentType {

    public static final int T_ALL = 0;
    public static final int T_GOODS = 1;// 商品
    public static final int T_SERVICE = 2;// 服务
    public static final int T_JOIN_HEALTHY = 3;// 健康
    public static final int T_FORUM = 4;
    public static final int T_ORDER = 5;
    public static final int T_BUSINESS = 6;
    public static final int T_HEALTH_CLUB = 7;
    public static final int T_EXPRESS = 8;
}
