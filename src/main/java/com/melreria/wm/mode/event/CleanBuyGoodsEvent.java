package com.melreria.wm.mode.event;

//清空所有选中的商品或者清空所有购物车
public class CleanBuyGoodsEvent {
}
