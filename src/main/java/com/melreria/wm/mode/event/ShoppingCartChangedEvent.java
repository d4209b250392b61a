/*
 * Carries a snapshot of the shopping cart after a change: the kind of change, whether select-all
 * should show as checked, the payable total and the cart entries. Receivers switch on type to
 * decide what to refresh; type 1, for example, means the select-all button must be redrawn from
 * selectedAll.
 */
package com.melreria.wm.mode.event;

import com.melreria.wm.mode.bean.ShoppingCartInfo;

import java.util.ArrayList;

//购物车选中项目的内容变化
public class ShoppingCartChangedEvent {
    private int type;//0:表示数量变化 1：表示选中项目变化,需要更新全选按钮状态，2：可能是收藏表示左滑删除后的状态,3:可能是进行编辑状态变化过后更改按钮
    private boolean selectedAll;//全选按钮是否是选中状态
    /**
     * A double, so sums of prices can pick up rounding error, as 0.1 + 0.2 gives
     * 0.30000000000000004; format the value before showing it.
     */
    private double totalPrice;//当前应付款
    /**
     * Held by reference as passed, so it reflects later changes to the sender's list.
     */
    private ArrayList<ShoppingCartInfo> cartInfoList;


    public ShoppingCartChangedEvent(int type, boolean selectedAll, double totalPrice, ArrayList<ShoppingCartInfo> cartInfoList) {
        this.type = type;
        this.selectedAll = selectedAll;
        this.totalPrice = totalPrice;
        this.cartInfoList = cartInfoList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ArrayList<ShoppingCartInfo> getCartInfoList() {
        return cartInfoList;
    }

    public void setCartInfoList(ArrayList<ShoppingCartInfo> cartInfoList) {
        this.cartInfoList = cartInfoList;
    }

    @Override
    public String toString() {
        return "ShoppingCartChangedEvent{" + "type=" + type + ", selectedAll=" + selectedAll + ", totalPrice=" + totalPrice + ", cartInfoList=" + cartInfoList + '}';
    }
}
