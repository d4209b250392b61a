/*
 * Plain holder for a user's account data: id, profile, phone, money amounts, membership, payment
 * and verification flags, role and order count. Two flags, IsBuy and IsPayPwd, each have two
 * getter/setter pairs that read and write the same field, so either pair can be used. The int
 * constants at the end give ROLE_NORMAL and ROLE_BUSINESS the values 1 and 2, the same as
 * THIRD_T_WX and THIRD_T_QQ, so the two sets can't be told apart by value alone.
 */
package com.melreria.wm.mode.bean;

public class UserInfo {

    /**
     * IsBuy is read by both isIsBuy and isBuy and written by both setIsBuy and setBuy, so a change
     * through one pair shows up through the other.
     */
    private boolean IsBuy;
    /**
     * balance and commission are doubles, while jtbprice is an int and holds whole units only; a
     * value such as 12.5 can't be stored there.
     */
    private double balance;
    private double commission;
    private int jtbprice;
    private String Id;
    private String NickName;
    private String HeadImg;
    private String mobile;
    /**
     * IsPayPwd likewise backs both isIsPayPwd/setIsPayPwd and isPayPwd/setPayPwd.
     */
    private boolean IsPayPwd;
    /**
     * Compared against ROLE_NORMAL (1) or ROLE_BUSINESS (2). An object that was never set holds 0,
     * which matches neither.
     */
    private int role_type;
    private int OrderCount;
    private String RecommenderName;
    private String Icode;
    private boolean Alipay;
    private boolean WeChat;
    private boolean isBankCard;
    private String Code;
    /**
     * isAuthentication and isBankCard are read through isAuthentication() and isBankCard() and
     * written through setAuthentication and setBankCard, so the setter names drop the field's "is"
     * prefix.
     */
    private boolean isAuthentication;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the same field as isPayPwd, so the two getters always agree.
     */
    public boolean isIsPayPwd() {
        return IsPayPwd;
    }

    public void setIsPayPwd(boolean isPayPwd) {
        IsPayPwd = isPayPwd;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public String getRecommenderName() {
        return RecommenderName;
    }

    public void setRecommenderName(String recommenderName) {
        RecommenderName = recommenderName;
    }

    public String getIcode() {
        return Icode;
    }

    public void setIcode(String icode) {
        Icode = icode;
    }

    public boolean isAlipay() {
        return Alipay;
    }

    public void setAlipay(boolean alipay) {
        Alipay = alipay;
    }

    public boolean isWeChat() {
        return WeChat;
    }

    public void setWeChat(boolean weChat) {
        WeChat = weChat;
    }

    /**
     * Returns the same field as isBuy, so the two getters always agree.
     */
    public boolean isIsBuy() {
        return IsBuy;
    }

    public void setIsBuy(boolean isBuy) {
        IsBuy = isBuy;
    }

    /**
     * 是否设置支付密码
     */
    public boolean isPayPwd() {
        return IsPayPwd;
    }

    public void setPayPwd(boolean payPwd) {
        IsPayPwd = payPwd;
    }

    /**
     * 是否成为会员
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    /**
     * 余额
     */
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * 佣金
     */
    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * 是否绑定银行卡
     */
    public boolean isBankCard() {
        return isBankCard;
    }

    public void setBankCard(boolean bankCard) {
        isBankCard = bankCard;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * 金珠儿余额
     */
    public int getJtbprice() {
        return jtbprice;
    }

    public void setJtbprice(int jtbprice) {
        this.jtbprice = jtbprice;
    }

    /**
     * 是否实名认证
     */
    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    /**
     * Prints every field, including mobile, Code and the money amounts. The order here differs
     * from the order the fields are declared in.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "Id='" + Id + '\'' +
                ", NickName='" + NickName + '\'' +
                ", HeadImg='" + HeadImg + '\'' +
                ", mobile='" + mobile + '\'' +
                ", IsPayPwd=" + IsPayPwd +
                ", role_type=" + role_type +
                ", OrderCount=" + OrderCount +
                ", RecommenderName='" + RecommenderName + '\'' +
                ", Icode='" + Icode + '\'' +
                ", Alipay=" + Alipay +
                ", WeChat=" + WeChat +
                ", isBankCard=" + isBankCard +
                ", IsBuy=" + IsBuy +
                ", balance=" + balance +
                ", commission=" + commission +
                ", jtbprice=" + jtbprice +
                ", isAuthentication=" + isAuthentication +
                ", Code='" + Code + '\'' +
                '}';
    }

    //用户角色类型：普通用户
    public final static int ROLE_NORMAL = 1;
    //用户角色类型：商家
    public final static int ROLE_BUSINESS = 2;
    //第三方登录类型：wx
    public final static int THIRD_T_WX = 1;
    //第三方登录类型：qq
    public final static int THIRD_T_QQ = 2;
}
