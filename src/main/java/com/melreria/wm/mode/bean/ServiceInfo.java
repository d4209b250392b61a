/*
 * Holds the details of one service as plain fields with getters and setters. It is a BaseGoods,
 * and through that a SearchData, so the same object can sit in ServiceListBean, in
 * ServiceDetailBean and in SearchResult's service category, where it is tagged as a content row.
 * The only logic beyond storage is the override of the original price accessors, which keep the
 * value in this class's own field.
 */
package com.melreria.wm.mode.bean;

public class ServiceInfo extends BaseGoods {

    /**
     * Overrides the BaseGoods accessor to read the private original_price declared below, so
     * callers holding a BaseGoods reference get this class's value.
     */
    @Override
    public String getOriginal_price() {
        return original_price;
    }

    /**
     * Writes only this class's own field, so the overridden getter and setter stay paired on the
     * same storage.
     */
    @Override
    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPaynum() {
        return paynum;
    }

    public void setPaynum(String paynum) {
        this.paynum = paynum;
    }

    /**
     * String fields start null until set, while the primitive fields below start at zero.
     */
    private String healthclub_id;
    private String carousel_image_url;

    private String sketch;
    /**
     * Backs the overridden price accessors and is printed by toString.
     */
    private String original_price;

    private String paynum;
    private String address;
    /**
     * The coordinates are primitives, so an unset value reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String telephone;
    private String description;
    private String buy_explain;
    private String imgdescription;
    /**
     * rate and commentcount default to 0.0 and 0 when never set.
     */
    private double rate;
    private int commentcount;
    private String collectionId;

    public String getHealthclub_id() {
        return healthclub_id;
    }

    public void setHealthclub_id(String healthclub_id) {
        this.healthclub_id = healthclub_id;
    }

    public String getCarousel_image_url() {
        return carousel_image_url;
    }

    public void setCarousel_image_url(String carousel_image_url) {
        this.carousel_image_url = carousel_image_url;
    }

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBuy_explain() {
        return buy_explain;
    }

    public void setBuy_explain(String buy_explain) {
        this.buy_explain = buy_explain;
    }

    public String getImgdescription() {
        return imgdescription;
    }

    public void setImgdescription(String imgdescription) {
        this.imgdescription = imgdescription;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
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

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public String toString() {
        // Lists every field declared here; lat and lng are printed inside quotes even though they
        // are doubles, while rate and commentcount are not.
        return "ServiceInfo{" +
            "healthclub_id='" + healthclub_id + '\'' +
            ", carousel_image_url='" + carousel_image_url + '\'' +
            ", sketch='" + sketch + '\'' +
            ", original_price='" + original_price + '\'' +
            ", paynum='" + paynum + '\'' +
            ", address='" + address + '\'' +
            ", lat='" + lat + '\'' +
            ", lng='" + lng + '\'' +
            ", telephone='" + telephone + '\'' +
            ", description='" + description + '\'' +
            ", buy_explain='" + buy_explain + '\'' +
            ", imgdescription='" + imgdescription + '\'' +
            ", rate=" + rate +
            ", commentcount=" + commentcount +
            ", collectionId='" + collectionId + '\'' +
            '}';
    }
}
