/*
 * Describes one order: its goods lines, codes, prices, delivery times, receiver details, payment
 * type and remark, plus an int type and an int status. Most values, prices included, are kept as
 * Strings, and only getDiscountPrice turns one into a number, falling back to 0 when it cannot.
 * Groups of int constants give named status, order type and payment type codes.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class OrderInfo {

    /**
     * These are the status codes. S_ALL is 0, and the rest run from 1 to 4 through waiting for
     * payment, waiting for use, waiting for comment and completed.
     */
    public static final int S_ALL = 0;
    public static final int S_WAIT_PAY = 1;//等待付款
    public static final int S_WAIT_USE = 2;//等待使用
    public static final int S_WAIT_COMMENT = 3;//等待评价
    public static final int S_COMPLETED = 4;//已完成

    /**
     * These are the order type codes. Codes 1 to 3 cover goods, express services and supply, and
     * codes 4 to 7 below cover recharge, paying a bill, recharging the coin and withdrawing the
     * coin.
     */
    public static final int T_GOODS = 1;//商品
    public static final int T_SERVICES = 2;//快递服务
    public static final int T_SUPPLY = 3;//快点供应

    public static final int T_RECHARGE = 4;//充值
    public static final int T_PAY_BUSINESS = 5;//买单
    public static final int T_JTB_RECHARGE = 6;//充值快点币
    public static final int T_WITHDRAW = 7;//提现快点币

    /**
     * These are payment type codes 1 to 3, named WECHAT, ALIPAY and UNION. The payType field below
     * is held as a String, while these constants are ints.
     */
    public static final int P_T_WECHAT = 1;
    public static final int P_T_ALIPAY = 2;
    public static final int P_T_UNION = 3;

    private List<OrderGoodsInfo> gooods;
    private String Id;
    private String code;
    private String name;
    private String list_image_url;
    /**
     * state is a String, while status further down is an int. The two are stored separately, and
     * this class derives neither from the other.
     */
    private String state;
    private String orderTime;
    private String pay_price;

    /**
     * These discount values are held as text. discountprice is the only one that getDiscountPrice
     * parses.
     */
    private String discountprice;
    private String disprice;
    private String distype;
    private String distime;

    private String recvaddress;
    private String recvname;
    private String recvtel;
    private String recvsex;
    private String payType;
    private String remark;

    private String endtime;

    private int type;

    private int status;

    private String comId;

    public List<OrderGoodsInfo> getGooods() {
        return gooods;
    }

    public void setGooods(List<OrderGoodsInfo> gooods) {
        this.gooods = gooods;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getDisprice() {
        return disprice;
    }

    public void setDisprice(String disprice) {
        this.disprice = disprice;
    }

    public String getDistype() {
        return distype;
    }

    public void setDistype(String distype) {
        this.distype = distype;
    }

    public String getDistime() {
        return distime;
    }

    public void setDistime(String distime) {
        this.distime = distime;
    }

    public String getRecvaddress() {
        return recvaddress;
    }

    public void setRecvaddress(String recvaddress) {
        this.recvaddress = recvaddress;
    }

    public String getRecvname() {
        return recvname;
    }

    public void setRecvname(String recvname) {
        this.recvname = recvname;
    }

    public String getRecvtel() {
        return recvtel;
    }

    public void setRecvtel(String recvtel) {
        this.recvtel = recvtel;
    }

    public String getRecvsex() {
        return recvsex;
    }

    public void setRecvsex(String recvsex) {
        this.recvsex = recvsex;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }


    /**
     * Parses discountprice as a double: "12.50" gives 12.5, and " 3 " gives 3.0 because
     * surrounding whitespace is trimmed. A null value makes Double.parseDouble throw a
     * NullPointerException, and text like "abc" throws a NumberFormatException. Both are caught
     * and 0 is returned, so callers see the same 0 as for a real zero discount.
     */
    public double getDiscountPrice(){
        try {
            return Double.parseDouble(discountprice);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Prints every field, with strings in single quotes and the goods list through its own
     * toString.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "gooods=" + gooods +
                ", Id='" + Id + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", state='" + state + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", pay_price='" + pay_price + '\'' +
                ", discountprice='" + discountprice + '\'' +
                ", disprice='" + disprice + '\'' +
                ", distype='" + distype + '\'' +
                ", distime='" + distime + '\'' +
                ", recvaddress='" + recvaddress + '\'' +
                ", recvname='" + recvname + '\'' +
                ", recvtel='" + recvtel + '\'' +
                ", recvsex='" + recvsex + '\'' +
                ", payType='" + payType + '\'' +
                ", remark='" + remark + '\'' +
                ", endtime='" + endtime + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", comId='" + comId + '\'' +
                '}';
    }
}
