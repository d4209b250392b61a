/*
 * Carries the goods entry whose purchase quantity changed; the BaseGoods reference is stored as
 * passed, so receivers see its current state, not a copy.
 */
package com.melreria.wm.mode.event;

import com.melreria.wm.mode.bean.BaseGoods;

public class BuyGoodsNumChangedEvent {
    private BaseGoods goodsInfo;

    public BuyGoodsNumChangedEvent(BaseGoods goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public BaseGoods getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(BaseGoods goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public String toString() {
        return "BuyGoodsNumChangedEvent{" + "goodsInfo=" + goodsInfo + '}';
    }
}
