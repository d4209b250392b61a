/*
 * Holds one health-club entry on top of SearchData. It has text fields for the id, name, score,
 * counts, logo and distance, plus a list of HCHotInfo items and a list of HCLabelInfo coupons.
 * Most members are plain accessors. getLabels derives a fresh list of titles from the coupons, and
 * toString prints every field with the two lists first.
 */
package com.melreria.wm.mode.bean;

import java.util.ArrayList;
import java.util.List;

public class HealthClubInfo extends SearchData {
    private String Id;//	商家编号
    private String name;//	商家名称
    private String score;//	评分
    private String reply_count;//	评论总数
    private String list_image_url;//	商家logo
    private String distance;//	距离
    private String collectionId;//	收藏id	未收藏为null
    private List<HCHotInfo> items;
    /**
     * This list is the only source for getLabels, and both null and empty give an empty label
     * list.
     */
    private List<HCLabelInfo> coupons;
    private String salenum;//销售数量

    public List<HCHotInfo> getItems() {
        return items;
    }

    public void setItems(List<HCHotInfo> items) {
        this.items = items;
    }

    public List<HCLabelInfo> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<HCLabelInfo> coupons) {
        this.coupons = coupons;
    }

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public List<String> getLabels() {
        // A new ArrayList is built on every call, so editing the returned list never changes
        // coupons, and each call allocates again.
        List<String> labels = new ArrayList<>();
        // The null check prevents a NullPointerException, while the isEmpty check only skips a
        // loop that would run zero times anyway.
        if (coupons != null && !coupons.isEmpty()) {
            for (HCLabelInfo label : coupons) {
                // Titles are copied in coupon order, so two coupons titled a and b give [a, b]. A
                // null title is added as null, and a null element in coupons throws a
                // NullPointerException here.
                labels.add(label.getTitle());
            }
        }
        return labels;
    }

    @Override
    public String toString() {
        return "HealthClubInfo{" +
                "items=" + items +
                ", coupons=" + coupons +
                ", Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", score='" + score + '\'' +
                ", reply_count='" + reply_count + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", distance='" + distance + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", salenum='" + salenum + '\'' +
                '}';
    }
}
