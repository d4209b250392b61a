/*
 * Collects int codes for the kinds of items the app displays, such as hot goods, shop and club
 * info and content, comment parts, cart rows, image tiles and goods or shop comments. Each code
 * has a short label in its own comment.
 */
package com.melreria.wm.mode.bean;

/**
 * The codes run from 1 to 32 with 17 unused, and each value appears once, so they can be told
 * apart in a switch. A new code needs an unused number to keep that true.
 */
public class ViewType {
    //热销
    public final static int V_T_HOT_GOODS = 1;
    //附近商家信息
    public final static int V_T_NEARBY_BUSINESS_INFO = 2;
    //附近商家内容
    public final static int V_T_NEARBY_BUSINESS_CONTENT = 3;
    //健康搜信息
    public final static int V_T_HEALTHY_INFO = 4;
    //健康搜内容
    public final static int V_T_HEALTHY_CONTENT = 5;
    //健康会所信息
    public final static int V_T_HEALTH_CLUB_INFO = 6;
    //健康会所内容
    public final static int V_T_HEALTH_CLUB_CONTENT = 7;
    //在线体检文字信息
    public final static int V_T_PHYSICAL_EXAMINATION_TXT = 8;
    //在线体检图片信息
    public final static int V_T_PHYSICAL_EXAMINATION_IMG = 9;
    //用户评论信息
    public final static int V_T_COMMENT_HEAD = 10;
    //用户评论内容
    public final static int V_T_COMMENT_CONTENT = 11;
    //用户评论结尾
    public final static int V_T_COMMENT_BOTTOM = 12;
    //推荐帖子的头部
    public final static int V_T_HEAD_INFO = 13;
    //推荐内容
    public final static int V_T_COURSE_CONTENT = 14;
    //论坛内容
    public final static int V_T_FORUM_CONTENT = 15;
    //推荐内容
    public final static int V_T_SM_RECOMMEND = 16;
    //入驻商家头部
    public final static int V_T_SM_BUSINESS_HEAD = 18;
    //入驻商家内容
    public final static int V_T_SM_BUSINESS_CONTENT = 19;
    //购物车商家信息
    public final static int V_T_CART_BUSINESS = 20;
    //购物车产品
    public final static int V_T_CART_GOODS = 21;
    //购物车底部
    public final static int V_T_CART_BOTTOM = 22;
    //订单确认上方的服务信息
    public final static int V_T_DETAIL_SERVICE_INFO = 23;
    //订单确认上方的服务轮播图
    public final static int V_T_DETAIL_SERVICE_CONTENT = 24;
    //论坛类目
    public final static int V_T_FORUM_CATEGORY = 25;
    //推荐健康会所
    public final static int V_T_RECOMMEND_HEALTH_CLUB = 26;
    //技师展示
    public final static int V_T_TECHNICIAN = 27;
    //内容图片
    public final static int V_T_IMG_CONTENT = 28;
    //添加图片按钮
    public final static int V_T_IMG_ADD = 29;
    //优惠的商品
    public final static int V_T_DISCOUNT_GOODS = 30;
    //商品评论
    public final static int V_T_GOODS_COMMENT = 31;
    //店铺评论
    public final static int V_T_SHOP_COMMENT = 32;
}
