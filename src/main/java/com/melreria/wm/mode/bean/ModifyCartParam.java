/*
 * Describes one cart change for a single shop: the shop id, an int type code and the list of goods
 * it applies to.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 修改购物车参数（以 JSON 提交）
 */
public class ModifyCartParam {
    private String shopId;
    /**
     * The meaning of each type value is set by the calling code; this class neither limits nor
     * checks it, and it is 0 when unset.
     */
    private int type;
    private List<CartGoods> goodsList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CartGoods> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setGoodsList(List<CartGoods> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        return "ModifyCartParam{" +
                "shopId='" + shopId + '\'' +
                ", type=" + type +
                ", goodsList=" + goodsList +
                '}';
    }
}
