/*
 * Holds a merchant's profile as received from the server: images, rating, sales and distance as
 * text, contact details, coordinates, opening hours and a description. Setters copy values without
 * parsing or checks. Callers convert strings such as score or distance and split the carousel
 * string themselves, and an unset coordinate stays 0.0.
 */
package com.melreria.wm.mode.bean;

/**
 * 商家信息
 */
public class BusinessData {
    private String Id;
    private String name;
    private String list_image_url;
    /**
     * Nothing here splits it; getters return the raw joined string.
     */
    private String carousel_image_url;//轮播图，逗号分隔
    /**
     * Score, sales count and distance are strings, so sorting them directly compares characters,
     * e.g. "9" sorts after "10".
     */
    private String score;
    private String salenum;
    private String distance;
    private String publicity;
    /**
     * A string, so leading zeros and a leading "+" are kept.
     */
    private String telephone;
    private String address;
    /**
     * An unset coordinate stays at the default 0.0, which is also a real point, so here a missing
     * value looks the same as a real zero.
     */
    private double lat;
    private double lng;
    private String business_hours;
    /**
     * Held as raw markup; nothing here escapes or strips it.
     */
    private String description;//富文本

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

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getCarousel_image_url() {
        return carousel_image_url;
    }

    public void setCarousel_image_url(String carousel_image_url) {
        this.carousel_image_url = carousel_image_url;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPublicity() {
        return publicity;
    }

    public void setPublicity(String publicity) {
        this.publicity = publicity;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "BusinessData{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", carousel_image_url='" + carousel_image_url + '\'' +
                ", score='" + score + '\'' +
                ", salenum='" + salenum + '\'' +
                ", distance='" + distance + '\'' +
                ", publicity='" + publicity + '\'' +
                ", telephone='" + telephone + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", business_hours='" + business_hours + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
