/*
 * Gathers the values sent when an order's comments are submitted: who posts them, which order and
 * shop, a shop score with text, image and video, and a list of GoodsComment entries for the goods.
 * Every field is set and read only through plain accessors, and no value is checked.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/*
提交订单评价参数
 */
public class OrderCommentsParam {
    /**
     * These are score presets for good, normal and bad comments. They sit at the top, middle and
     * bottom of the 0 to 10 range noted on shopScore.
     */
    public static final int S_GOOD_COMMENT = 10;
    public static final int S_NORMAL_COMMENT = 5;
    public static final int S_BAD_COMMENT = 0;

    public static final int START_VALUE = 2;

    private String uid;
    private String orderId;
    private int type;

    private String shopId;
    private int shopScore;//店铺满意度 0-10
    private String shopComContent;//评价内容
    private String shopComImg;//图片
    private String shopComVideo;//视频

    /**
     * Holds one GoodsComment per goods item. It stays null until setGoodsList is called, and
     * toString then prints goodsList=null.
     */
    private List<GoodsComment> goodsList;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getShopScore() {
        return shopScore;
    }

    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
    }

    public String getShopComContent() {
        return shopComContent;
    }

    public void setShopComContent(String shopComContent) {
        this.shopComContent = shopComContent;
    }

    public String getShopComImg() {
        return shopComImg;
    }

    public void setShopComImg(String shopComImg) {
        this.shopComImg = shopComImg;
    }

    public String getShopComVideo() {
        return shopComVideo;
    }

    public void setShopComVideo(String shopComVideo) {
        this.shopComVideo = shopComVideo;
    }

    public List<GoodsComment> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsComment> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Strings appear in single quotes, so a null one prints as 'null'. Ints print bare, and an
     * unset one shows as 0. The goods list is printed through its own toString.
     */
    @Override
    public String toString() {
        return "OrderCommentsParam{" +
                "uid='" + uid + '\'' +
                ", orderId='" + orderId + '\'' +
                ", type=" + type +
                ", shopId='" + shopId + '\'' +
                ", shopScore=" + shopScore +
                ", shopComContent='" + shopComContent + '\'' +
                ", shopComImg='" + shopComImg + '\'' +
                ", shopComVideo='" + shopComVideo + '\'' +
                ", goodsList=" + goodsList +
                '}';
    }
}
