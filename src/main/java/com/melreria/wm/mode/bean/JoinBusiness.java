/*
 * Holds one application to join as a business. It records the shop and contact details, the
 * identity and licence image references, the applying user, the requested type, and the review
 * state with its rejection reason. Every member is a plain accessor pair apart from toString. type
 * and approve are ints whose codes are listed in the field comments, and nothing here checks that
 * a value belongs to those codes.
 */
package com.melreria.wm.mode.bean;

public class JoinBusiness {
	private String Id;// 编号
	private String shopname;// 商家名称
	private String relationname;// 联系人
	private String tel;// 联系方式
	private String address;// 地址
	private String idcardimg1;// 身份证证明
	/**
	 * As a primitive this reads 0 until set, which is outside the listed codes 1 to 3.
	 */
	private int type;// （1商家，2门店,3健康俱乐部）
	private String idcardimg2;// 身份证证明
	private String business;// 营业执照
	private String rtime;// 申请时间
	private String user_id;// 用户id
	/**
	 * This also reads 0 until set, and 0 is the code for submitted for review. An unset record
	 * therefore cannot be told apart from a submitted one.
	 */
	private int approve;// 审核状态（0已提交审核，1审核不通过，2审核通过）
	/**
	 * This is meaningful only when approve is 1, and otherwise it may be null.
	 */
	private String remark;// 审核不通过原因

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getRelationname() {
		return relationname;
	}

	public void setRelationname(String relationname) {
		this.relationname = relationname;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIdcardimg1() {
		return idcardimg1;
	}

	public void setIdcardimg1(String idcardimg1) {
		this.idcardimg1 = idcardimg1;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getIdcardimg2() {
		return idcardimg2;
	}

	public void setIdcardimg2(String idcardimg2) {
		this.idcardimg2 = idcardimg2;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getRtime() {
		return rtime;
	}

	public void setRtime(String rtime) {
		this.rtime = rtime;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public int getApprove() {
		return approve;
	}

	public void setApprove(int approve) {
		this.approve = approve;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		return "JoinBusiness{" +
				"Id='" + Id + '\'' +
				", shopname='" + shopname + '\'' +
				", relationname='" + relationname + '\'' +
				", tel='" + tel + '\'' +
				", address='" + address + '\'' +
				", idcardimg1='" + idcardimg1 + '\'' +
				", type=" + type +
				", idcardimg2='" + idcardimg2 + '\'' +
				", business='" + business + '\'' +
				", rtime='" + rtime + '\'' +
				", user_id='" + user_id + '\'' +
				", approve=" + approve +
				", remark='" + remark + '\'' +
				'}';
	}
}
