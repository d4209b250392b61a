/*
 * Holds one collection entry with ids, a title, an image and a type code. selected is an extra
 * flag beside the other fields, and the accessors are plain, with no checks between fields.
 */
package com.melreria.wm.mode.bean;

/**
 * 收藏项。shopId 为收藏对象 id，superId 为服务/商品所属店铺 id；selected 只在本地使用
 */
public class CollectionInfo {
    /**
     * Identifies this entry itself and is separate from shopId and superId; no setter checks any
     * of them against the others.
     */
    private String Id;
    private String shopId;
    private String superId;
    private String title;
    /**
     * Stored as a plain string; nothing here checks its format or whether it is empty.
     */
    private String logoimg;
    private int type;//见 CollectionType
    /**
     * Defaults to false and changes only through setSelected; toString includes it with the other
     * fields.
     */
    private boolean selected;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "CollectionInfo{" +
                "Id='" + Id + '\'' +
                ", shopId='" + shopId + '\'' +
                ", superId='" + superId + '\'' +
                ", title='" + title + '\'' +
                ", logoimg='" + logoimg + '\'' +
                ", type=" + type +
                ", selected=" + selected +
                '}';
    }
}
