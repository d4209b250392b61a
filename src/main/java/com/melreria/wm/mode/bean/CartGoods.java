/*
 * Pairs an item id with a quantity for a cart change; plain getters and setters, with no
 * validation, so num may be zero or negative.
 */
package com.melreria.wm.mode.bean;

/**
 * 修改购物车时提交的商品和数量
 */
public class CartGoods {
    private String Id;
    private int num;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "CartGoods{" +
                "Id='" + Id + '\'' +
                ", num=" + num +
                '}';
    }
}
