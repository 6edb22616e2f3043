/*
 * Holds one published order record plus profile details of the person who published it. It is a
 * mutable bean built with the default constructor and filled through one getter and setter per
 * field. Nothing here validates or converts: setters store the argument and getters return it.
 * Numeric codes and flags are plain ints that start at 0 until set, and times are plain strings,
 * so their formats and allowed values are kept only by whatever fills the object.
 */
package com.zk.melvitro.model;

public class ExclusiveRed {

	private int assignerId;      //分配人
	private int releaseId;      //发布ID
	private int personId;       //发布人
	private int createPersonId; //创建人
	private String createDate;  //创建时间
	private String orderNo;     //发布号
	/**
	 * Being an int, a code written as 001 is stored as the number 1, so it must be compared as a
	 * number; the text form with its leading zeros is not kept.
	 */
	private int releaseMode;    //001  互联网产品
	private int releaseViewMode;    //217 公司新闻
	/**
	 * Whole numbers only, up to 2,147,483,647; the unit is carried separately in orderMoneyUnit,
	 * so an amount is read correctly only together with that field.
	 */
	private int orderMoney;
	private int orderMoneyUnit;   //金额单位 001
	/**
	 * A freshly built instance reads 0 here, so it counts as on shelf until setIsShelf stores 1.
	 */
	private int isShelf;  //是否上架,0上架，1下架
	/**
	 * Decides how releaseTermValidity, beginEffect and endEffect are to be read; no code in this
	 * class keeps those three consistent with this flag.
	 */
	private int isTiming;    //1启用定时，2启用有效期
	
	private String releaseTermValidity;   //定时发布日期信息，或有效期信息
	/**
	 * Times are kept as strings with no parsing, so comparing two of them compares text, which
	 * orders them correctly only if both use the same fixed-width format.
	 */
	private String beginEffect; //开始生效，定时的时间在这个字段
	private String endEffect;   //有效期结束
	private int orderState;
	private int positionId;    //岗位/职位ID
	private String flowRemark;  //流转备注
	//以下为关联发布人信息查询
	
	private String   personCode ;//用户ID
	private int     accountId  ;    //账户ID
	private String  personImage   ; //  头像
	private String  personNickname;  //   用户昵称
	/**
	 * Since int fields start at 0, an instance whose sex was never set cannot be told apart from
	 * one set to 0; the same holds for the four flags below, which read 0 until set.
	 */
	private int    personSex    ;   //性别  0女，1男
	private String  personSign  ; //个性签名
	private int isRednet    ;   //是否为电商会员  默认0 不是，1是
	private int isBoundPhone ; //是否绑定手机号  0未绑定  1已绑定
	private int isBoundMail    ;   //是否绑定邮箱 0未绑定  1已绑定
	private int isBoundIdentity  ;   //是否绑定身份证号0未绑定  1已绑定
	
	
	
	
	
	public int getAssignerId() {
		return assignerId;
	}
	public void setAssignerId(int assignerId) {
		this.assignerId = assignerId;
	}
	public int getReleaseId() {
		return releaseId;
	}
	public void setReleaseId(int releaseId) {
		this.releaseId = releaseId;
	}
	public int getPersonId() {
		return personId;
	}
	public void setPersonId(int personId) {
		this.personId = personId;
	}
	public int getCreatePersonId() {
		return createPersonId;
	}
	public void setCreatePersonId(int createPersonId) {
		this.createPersonId = createPersonId;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public int getReleaseMode() {
		return releaseMode;
	}
	public void setReleaseMode(int releaseMode) {
		this.releaseMode = releaseMode;
	}
	public int getReleaseViewMode() {
		return releaseViewMode;
	}
	public void setReleaseViewMode(int releaseViewMode) {
		this.releaseViewMode = releaseViewMode;
	}
	public int getOrderMoney() {
		return orderMoney;
	}
	public void setOrderMoney(int orderMoney) {
		this.orderMoney = orderMoney;
	}
	public int getOrderMoneyUnit() {
		return orderMoneyUnit;
	}
	public void setOrderMoneyUnit(int orderMoneyUnit) {
		this.orderMoneyUnit = orderMoneyUnit;
	}
	public int getIsShelf() {
		return isShelf;
	}
	public void setIsShelf(int isShelf) {
		this.isShelf = isShelf;
	}
	public int getIsTiming() {
		return isTiming;
	}
	public void setIsTiming(int isTiming) {
		this.isTiming = isTiming;
	}
	public String getReleaseTermValidity() {
		return releaseTermValidity;
	}
	public void setReleaseTermValidity(String releaseTermValidity) {
		this.releaseTermValidity = releaseTermValidity;
	}
	public String getBeginEffect() {
		return beginEffect;
	}
	public void setBeginEffect(String beginEffect) {
		this.beginEffect = beginEffect;
	}
	public String getEndEffect() {
		return endEffect;
	}
	public void setEndEffect(String endEffect) {
		this.endEffect = endEffect;
	}
	public int getOrderState() {
		return orderState;
	}
	public void setOrderState(int orderState) {
		this.orderState = orderState;
	}
	public int getPositionId() {
		return positionId;
	}
	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}
	public String getFlowRemark() {
		return flowRemark;
	}
	public void setFlowRemark(String flowRemark) {
		this.flowRemark = flowRemark;
	}
	public String getPersonCode() {
		return personCode;
	}
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}
	public int getAccountId() {
		return accountId;
	}
	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}
	public String getPersonImage() {
		return personImage;
	}
	public void setPersonImage(String personImage) {
		this.personImage = personImage;
	}
	public String getPersonNickname() {
		return personNickname;
	}
	public void setPersonNickname(String personNickname) {
		this.personNickname = personNickname;
	}
	public int getPersonSex() {
		return personSex;
	}
	public void setPersonSex(int personSex) {
		this.personSex = personSex;
	}
	public String getPersonSign() {
		return personSign;
	}
	public void setPersonSign(String personSign) {
		this.personSign = personSign;
	}
	public int getIsRednet() {
		return isRednet;
	}
	public void setIsRednet(int isRednet) {
		this.isRednet = isRednet;
	}
	public int getIsBoundPhone() {
		return isBoundPhone;
	}
	public void setIsBoundPhone(int isBoundPhone) {
		this.isBoundPhone = isBoundPhone;
	}
	public int getIsBoundMail() {
		return isBoundMail;
	}
	public void setIsBoundMail(int isBoundMail) {
		this.isBoundMail = isBoundMail;
	}
	public int getIsBoundIdentity() {
		return isBoundIdentity;
	}
	public void setIsBoundIdentity(int isBoundIdentity) {
		this.isBoundIdentity = isBoundIdentity;
	}
	
	
	
}
