/*
 * Holds one shop's profile as plain fields with getters and setters, on top of BaseShopInfo. The
 * type field tells a supermarket from a health club through the two constants, and getTypeStr
 * turns such a code into a label. Nested goods and coupon lists travel with the shop, and
 * getLabelsList turns the coupons into their titles. ShopInfo is also a SearchData, so
 * SearchResult can tag these objects as rows in its shop category.
 */
package com.melreria.wm.mode.bean;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field except lat, lng and type is a String or a List and stays null until set; lat and lng
 * start at 0.0, and type starts at 0.
 */
public class ShopInfo extends BaseShopInfo {

    /***************商超/健身************/
    public static final int T_SUPERMARKET = 1;
    /**
     * The values 1 and 2 equal SearchResult.T_SHOP and SearchResult.T_HEALTH_CLUB, and both
     * getTypeStr methods map them to the same string resources, so a code gives the same label in
     * either class.
     */
    public static final int T_HEALTH_CLUB = 2;
    private String contact_person;
    private String telephone;
    private String address;
    /**
     * Primitive coordinates read as 0.0 when never set, which cannot be told apart from a real
     * zero.
     */
    private double lat;
    private double lng;
    private String carousel_image_url;
    private String description;
    private String reply_count;
    private String score;
    private String user_id;
    private String def;
    private String saletitle;
    private String juli;
    private String ptime;
    private String shopsale;

    private String salenum;
    private String publicity;
    private String saletime;
    /**
     * Goods and coupons nested in the shop record; couponList feeds getLabelsList.
     */
    private List<GoodsInfo> goodsList;
    private List<CouponInfo> couponList;

    private String create_time;
    private String create_id;
    private String update_time;
    private String updator_id;

    private String recommend_user_id;

    /**
     * Holds T_SUPERMARKET or T_HEALTH_CLUB; when unset it is 0, for which getTypeStr returns an
     * empty string.
     */
    private int type;

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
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

    public String getCarousel_image_url() {
        return carousel_image_url;
    }

    public void setCarousel_image_url(String carousel_image_url) {
        this.carousel_image_url = carousel_image_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getSaletitle() {
        return saletitle;
    }

    public void setSaletitle(String saletitle) {
        this.saletitle = saletitle;
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getShopsale() {
        return shopsale;
    }

    public void setShopsale(String shopsale) {
        this.shopsale = shopsale;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdator_id() {
        return updator_id;
    }

    public void setUpdator_id(String updator_id) {
        this.updator_id = updator_id;
    }

    public String getRecommend_user_id() {
        return recommend_user_id;
    }

    public void setRecommend_user_id(String recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getPublicity() {
        return publicity;
    }

    public void setPublicity(String publicity) {
        this.publicity = publicity;
    }

    public String getSaletime() {
        return saletime;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null when couponList is null or empty. Otherwise it returns a new list of each
     * coupon's title in list order, with duplicates kept, so three coupons give three titles. A
     * null element in couponList throws NullPointerException. The logic matches
     * ShopDetail.getCouponStrList.
     */
    public List<String> getLabelsList() {
        if (couponList == null || couponList.isEmpty()) {
            return null;
        }
        List<String> couponStrList = new ArrayList<>();
        for (CouponInfo couponInfo : couponList) {
            couponStrList.add(couponInfo.getTitle());
        }
        return couponStrList;
    }

    /**
     * Only 1 and 2 have labels; any other code, including the default 0, returns an empty string.
     * Unlike SearchResult.getTypeStr, 0 does not map to the comprehensive label here.
     */
    public static String getTypeStr(int type) {
        switch (type) {
            case T_SUPERMARKET:
                return Helper.getStr(R.string.supermarket_desc);
            case T_HEALTH_CLUB:
                return Helper.getStr(R.string.health_club_name);
            default:
                break;
        }
        return "";
    }

    @Override
    public String toString() {
        // Prints every field declared here, in an order different from the declarations; lat and
        // lng are quoted like strings, and the two nested lists use their own toString.
        return "ShopInfo{" +
            "contact_person='" + contact_person + '\'' +
            ", telephone='" + telephone + '\'' +
            ", address='" + address + '\'' +
            ", lat='" + lat + '\'' +
            ", lng='" + lng + '\'' +
            ", carousel_image_url='" + carousel_image_url + '\'' +
            ", description='" + description + '\'' +
            ", reply_count='" + reply_count + '\'' +
            ", score='" + score + '\'' +
            ", user_id='" + user_id + '\'' +
            ", def='" + def + '\'' +
            ", create_time='" + create_time + '\'' +
            ", create_id='" + create_id + '\'' +
            ", update_time='" + update_time + '\'' +
            ", updator_id='" + updator_id + '\'' +
            ", recommend_user_id='" + recommend_user_id + '\'' +
            ", type=" + type +
            ", saletitle='" + saletitle + '\'' +
            ", juli='" + juli + '\'' +
            ", ptime='" + ptime + '\'' +
            ", shopsale='" + shopsale + '\'' +
            ", salenum='" + salenum + '\'' +
            ", saletime='" + saletime + '\'' +
            ", goodsList=" + goodsList +
            ", couponList=" + couponList +
            ", publicity='" + publicity + '\'' +
            '}';
    }
}
