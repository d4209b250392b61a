/*
 * Holds one discounted product as eighteen string fields, with a getter and setter for each and a
 * toString that prints them all. Nothing is parsed, checked or defaulted, so price, stock and
 * sales figures stay text exactly as assigned, and any field can be null. The class declares no
 * interfaces, so unlike CouponInfo it cannot be written to a Parcel as it stands.
 */
package com.melreria.wm.mode.bean;

public class DiscountGoods {

    private String Id;
    private String name;
    /**
     * Kept as a string with no numeric accessor in this class, so any arithmetic on it has to
     * parse it first and handle null or non-numeric text.
     */
    private String price;
    /**
     * Independent of list_image_url: setting one image field leaves the other unchanged, and
     * toString reports both.
     */
    private String imgurl;
    /**
     * Also text, like sale_volume, so stock or sales counts have to be converted before they are
     * compared or added.
     */
    private String inventory;
    private String classId;
    private String baprice;
    private String sale_id;
    private String saletime;
    private String sale_volume;
    private String merchant_id;
    private String supplier_id;
    /**
     * Held separately from supername, so setSuperId does not refresh the name; keeping the two
     * consistent is up to whoever sets them.
     */
    private String superId;
    private String supername;
    private String address;
    private String list_image_url;
    private String salekeyname;
    private String goodsdesc;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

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

    public String getBaprice() {
        return baprice;
    }

    public void setBaprice(String baprice) {
        this.baprice = baprice;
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

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getSalekeyname() {
        return salekeyname;
    }

    public void setSalekeyname(String salekeyname) {
        this.salekeyname = salekeyname;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    /**
     * Quotes every field in declaration order, so a null field prints as 'null' and cannot be told
     * apart from the text null.
     */
    @Override
    public String toString() {
        return "DiscountGoods{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", inventory='" + inventory + '\'' +
                ", classId='" + classId + '\'' +
                ", baprice='" + baprice + '\'' +
                ", sale_id='" + sale_id + '\'' +
                ", saletime='" + saletime + '\'' +
                ", sale_volume='" + sale_volume + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", supplier_id='" + supplier_id + '\'' +
                ", superId='" + superId + '\'' +
                ", supername='" + supername + '\'' +
                ", address='" + address + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", salekeyname='" + salekeyname + '\'' +
                ", goodsdesc='" + goodsdesc + '\'' +
                '}';
    }
}
