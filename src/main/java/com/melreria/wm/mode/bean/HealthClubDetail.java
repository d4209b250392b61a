/*
 * Holds the full view of a health club. It covers the id and collection id, the name and carousel
 * images, hours, score and reply count, and the address with coordinates and phone. It also holds
 * comment figures, a technician count with its list, and a list of service items. Values pass
 * through plain accessors with no checks, and no method derives one field from another.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 健康会所详情，collectionId 未收藏为空
 */
public class HealthClubDetail {
    private String Id;
    private String collectionId;
    private String name;
    private String carousel_image_url;//轮播图，逗号分隔
    private String business_hours;
    /**
     * score and reply_count are strings, while commentNum and goodCommentRate are numbers; parse
     * the strings before comparing them with those.
     */
    private String score;
    private String reply_count;
    private String address;
    /**
     * Both coordinates default to 0.0 until set, which is a real point, so an unset location
     * cannot be told apart from 0,0 by value alone.
     */
    private double lat;
    private double lng;
    private String telephone;
    private int commentNum;
    /**
     * The scale is not fixed here; setGoodCommentRate stores whatever double it gets, with no
     * range check.
     */
    private double goodCommentRate;
    /**
     * Stored separately from technicians, because neither setter updates the other, so this count
     * can differ from technicians.size().
     */
    private int techniciansnumber;
    /**
     * Null until set; the getter hands back the stored list, so changes through it alter this
     * object.
     */
    private List<TechnicianInfo> technicians;
    /**
     * Service items for the club, with the same reference handling as technicians.
     */
    private List<ServiceInfo> items;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the joined string; "a.jpg,b.jpg" split on commas gives two carousel images.
     */
    public String getCarousel_image_url() {
        return carousel_image_url;
    }

    public void setCarousel_image_url(String carousel_image_url) {
        this.carousel_image_url = carousel_image_url;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public double getGoodCommentRate() {
        return goodCommentRate;
    }

    public void setGoodCommentRate(double goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public int getTechniciansnumber() {
        return techniciansnumber;
    }

    public void setTechniciansnumber(int techniciansnumber) {
        this.techniciansnumber = techniciansnumber;
    }

    public List<TechnicianInfo> getTechnicians() {
        return technicians;
    }

    public void setTechnicians(List<TechnicianInfo> technicians) {
        this.technicians = technicians;
    }

    public List<ServiceInfo> getItems() {
        return items;
    }

    public void setItems(List<ServiceInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Prints every field, including both lists through their elements' toString, so the output
        // grows with the number of technicians and items.
        return "HealthClubDetail{" +
                "Id='" + Id + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", name='" + name + '\'' +
                ", carousel_image_url='" + carousel_image_url + '\'' +
                ", business_hours='" + business_hours + '\'' +
                ", score='" + score + '\'' +
                ", reply_count='" + reply_count + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", telephone='" + telephone + '\'' +
                ", commentNum=" + commentNum +
                ", goodCommentRate=" + goodCommentRate +
                ", techniciansnumber=" + techniciansnumber +
                ", technicians=" + technicians +
                ", items=" + items +
                '}';
    }
}
