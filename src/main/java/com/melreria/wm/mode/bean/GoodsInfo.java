/*
 * Holds the fields of a single goods record on top of what BaseGoods provides, and every field
 * here is a String. Almost every member is a plain getter and setter, with two exceptions. The
 * image URL accessors override the BaseGoods ones, so code holding this object through a BaseGoods
 * reference reads and writes this class's list_image_url. getGooddef reports "0" when the stored
 * value is null or empty. toString prints the raw fields, so its output can differ from what
 * getGooddef returns.
 */
package com.melreria.wm.mode.bean;

import android.text.TextUtils;

/**
 * 商品信息
 */
public class GoodsInfo extends BaseGoods {
    /**
     * Every count in this class, such as inventory, sale_volume, warn_sum and cartnum, is a
     * String. A caller must parse it before comparing or adding, and must handle null or
     * non-numeric text itself.
     */
    private String inventory;//库存
    private String classId;//	所属分类ID
    private String sale_id;
    private String saletime;//	商品上架时间(YYYY-MM-DD HH:MM:SS)
    private String salekeyname;//	商品分类关键字
    private String sale_volume;//	销售数量
    private String merchant_id;//	所属商家编号
    private String supplier_id;//	供应商id
    private String warn_sum;//	预警数量
    private String prenum;//	预警数量	服务器用
    /**
     * The documented values 1 and 2 arrive as text, so a check must compare strings with equals
     * rather than numbers; iscook's 0 and 1 work the same way.
     */
    private String goodslabel;//	推荐等级(1不是推荐/2推荐)
    private String code;//	商品编号
    private String iscook; //	是否可以做汤0否、1是
    private String cartnum;//	购物车商品数量
    private String goodsdesc;//	商品描述
    private String superId;//	商品批发ID
    private String supername;//	商品批发名称
    private String address;//	商品批发地址
    private String list_image_url;//图片
    private String saletitle;//名称
    private String comsum;// 包含图片的评论
    /**
     * The stored value may be null or empty, so read it through getGooddef, which turns both cases
     * into "0".
     */
    private String gooddef;// 是否参与分销 默认为0

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSaletime() {
        return saletime;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public String getSalekeyname() {
        return salekeyname;
    }

    public void setSalekeyname(String salekeyname) {
        this.salekeyname = salekeyname;
    }

    public String getSale_volume() {
        return sale_volume;
    }

    public void setSale_volume(String sale_volume) {
        this.sale_volume = sale_volume;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getWarn_sum() {
        return warn_sum;
    }

    public void setWarn_sum(String warn_sum) {
        this.warn_sum = warn_sum;
    }

    public String getPrenum() {
        return prenum;
    }

    public void setPrenum(String prenum) {
        this.prenum = prenum;
    }

    public String getGoodslabel() {
        return goodslabel;
    }

    public void setGoodslabel(String goodslabel) {
        this.goodslabel = goodslabel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIscook() {
        return iscook;
    }

    public void setIscook(String iscook) {
        this.iscook = iscook;
    }

    public String getCartnum() {
        return cartnum;
    }

    public void setCartnum(String cartnum) {
        this.cartnum = cartnum;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getSupername() {
        return supername;
    }

    public void setSupername(String supername) {
        this.supername = supername;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Because this overrides the BaseGoods accessor, a caller typed as BaseGoods receives this
     * class's list_image_url field.
     */
    @Override
    public String getList_image_url() {
        return list_image_url;
    }

    @Override
    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getSaletitle() {
        return saletitle;
    }

    public void setSaletitle(String saletitle) {
        this.saletitle = saletitle;
    }

    public String getComsum() {
        return comsum;
    }

    public void setComsum(String comsum) {
        this.comsum = comsum;
    }

    public String getGooddef() {
        // TextUtils.isEmpty is true for both null and "", so either case yields "0". Any other
        // value is returned unchanged, including whitespace-only text such as " ". For example,
        // null gives "0", "" gives "0", and "1" gives "1".
        return TextUtils.isEmpty(gooddef) ? "0" : gooddef;
    }

    public void setGooddef(String gooddef) {
        this.gooddef = gooddef;
    }

    @Override
    public String toString() {
        // gooddef is printed as stored, so a null field shows as null here even though getGooddef
        // would report "0".
        return "GoodsInfo{" +
                "inventory='" + inventory + '\'' +
                ", classId='" + classId + '\'' +
                ", sale_id='" + sale_id + '\'' +
                ", saletime='" + saletime + '\'' +
                ", salekeyname='" + salekeyname + '\'' +
                ", sale_volume='" + sale_volume + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", supplier_id='" + supplier_id + '\'' +
                ", warn_sum='" + warn_sum + '\'' +
                ", prenum='" + prenum + '\'' +
                ", goodslabel='" + goodslabel + '\'' +
                ", code='" + code + '\'' +
                ", iscook='" + iscook + '\'' +
                ", cartnum='" + cartnum + '\'' +
                ", goodsdesc='" + goodsdesc + '\'' +
                ", superId='" + superId + '\'' +
                ", supername='" + supername + '\'' +
                ", address='" + address + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", saletitle='" + saletitle + '\'' +
                ", comsum='" + comsum + '\'' +
                ", gooddef='" + gooddef + '\'' +
                '}';
    }
}
