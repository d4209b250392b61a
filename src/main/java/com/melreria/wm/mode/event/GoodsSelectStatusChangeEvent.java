/*
 * Event describing a selection change in the cart: a type code, the new selected state, the shop
 * id and a list index, all fixed at construction.
 */
package com.melreria.wm.mode.event;

/**
 * 购物车中店铺或商品的选中状态改变；index 为列表位置
 */
public class GoodsSelectStatusChangeEvent {
    /**
     * The type code tells which kind of row changed; its values are chosen by the code that posts
     * the event and are not checked here.
     */
    private int type;
    private boolean select;
    private String shopId;
    private int index;

    /**
     * Parameters come in the order type, select, shopId, index; the index is a list position, so
     * it is valid only for the list as it was when the event was posted.
     */
    public GoodsSelectStatusChangeEvent(int type, boolean select, String shopId, int index) {
        this.type = type;
        this.select = select;
        this.shopId = shopId;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public String getShopId() {
        return shopId;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "GoodsSelectStatusChangeEvent{" +
                "type=" + type +
                ", select=" + select +
                ", shopId='" + shopId + '\'' +
                ", index=" + index +
                '}';
    }
}
