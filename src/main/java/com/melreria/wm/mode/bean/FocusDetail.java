/*
 * Holds one highlighted share in full. It has the sharer's image, name and time, the shared
 * images, product, text and score, and a type code. It also has a merchant id with a name, image
 * and address, a collection count, and a comment count with the comment list. All values pass
 * through plain accessors with no checks, and no method relates one field to another.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 重点关注详情：分享者、分享内容、相关商户和评论
 */
public class FocusDetail {
    private String imgurl;
    private String username;
    private String atime;
    private String sourceImgs;//逗号分隔
    private String product;
    private String sourceContent;
    /**
     * Stored as a float, so widening to double exposes its rounding: 4.3f becomes
     * 4.300000190734863.
     */
    private float sourceScore;
    private int type;//1超市，其他健康会所
    private String superId;//商户 id
    private String name;
    private String list_image_url;
    private String address;
    private String cnum;//收藏数
    private int parnum;//评论数
    /**
     * Independent of parnum, because neither setter updates the other, so parnum can differ from
     * parList.size(). Null until set.
     */
    private List<CommentInfo> parList;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    /**
     * Returns the raw joined string, and splitting is left to the caller: "a.jpg,b.jpg" split on
     * commas gives two entries.
     */
    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public float getSourceScore() {
        return sourceScore;
    }

    public void setSourceScore(float sourceScore) {
        this.sourceScore = sourceScore;
    }

    /**
     * Any value other than 1, including the default 0 before setType runs, falls into the non-1
     * case of the rule noted on the field.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns this count as text while parnum is an int, so the two counts need different handling
     * before arithmetic.
     */
    public String getCnum() {
        return cnum;
    }

    public void setCnum(String cnum) {
        this.cnum = cnum;
    }

    public int getParnum() {
        return parnum;
    }

    public void setParnum(int parnum) {
        this.parnum = parnum;
    }

    public List<CommentInfo> getParList() {
        return parList;
    }

    public void setParList(List<CommentInfo> parList) {
        this.parList = parList;
    }

    @Override
    public String toString() {
        // Prints every field, including each CommentInfo in parList through its own toString, so
        // the output grows with the number of comments.
        return "FocusDetail{" +
                "imgurl='" + imgurl + '\'' +
                ", username='" + username + '\'' +
                ", atime='" + atime + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", product='" + product + '\'' +
                ", sourceContent='" + sourceContent + '\'' +
                ", sourceScore=" + sourceScore +
                ", type=" + type +
                ", superId='" + superId + '\'' +
                ", name='" + name + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", address='" + address + '\'' +
                ", cnum='" + cnum + '\'' +
                ", parnum=" + parnum +
                ", parList=" + parList +
                '}';
    }
}
