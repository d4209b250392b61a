/*
 * Carries a select-all toggle: type 0 targets the stores, type 1 every item in the cart, and
 * selectedAll gives the button's current checked state.
 */
package com.melreria.wm.mode.event;

public class SelectAllEvent {
    /**
     * Values other than 0 and 1 are not rejected, so receivers must handle unknown types
     * themselves.
     */
    private int type;//0：全选店铺 1：全选购物车里面所有商品
    private boolean selectedAll;//当前全选按钮是否是选中状态

    public SelectAllEvent(int type, boolean selectedAll) {
        this.type = type;
        this.selectedAll = selectedAll;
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

    @Override
    public String toString() {
        return "SelectAllEvent{" + "type=" + type + ", selectedAll=" + selectedAll + '}';
    }
}
