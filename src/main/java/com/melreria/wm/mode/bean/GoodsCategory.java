/*
 * Names one goods category with an id and a name, both strings with plain accessors and no checks;
 * toString prints both in quotes.
 */
package com.melreria.wm.mode.bean;

/**
 * 商品分类
 */
public class GoodsCategory {
    private String Id;
    private String name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "GoodsCategory{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
