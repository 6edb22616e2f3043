/*
 * Carries one order's details for display: the order id and number, goods title, image and price,
 * quantity and total, buyer id, seller, delivery contact and evaluation level. Values are stored
 * and returned through getter and setter pairs, without checks or conversion.
 */
package com.zk.melvitro.model;

public class OrderDetail {

	/**
	 * orderId is a numeric int key and orderNo a separate String, so the two identify the order in
	 * different forms; an unset orderId reads as 0.
	 */
	private int orderId; 
	/**
	 * goodsPriceUnit and buyTotalUnit are ints, while the matching amounts goodsPrice and buyTotal
	 * are Strings. Each amount must be read with its unit and parsed before any arithmetic.
	 */
	private int goodsPriceUnit;
	/**
	 * buyNumber is a primitive int, so a quantity never set reads as 0.
	 */
	private int buyNumber;
	private String createDate;
	private String goodsPrice;
	private String buyTotal;
	private int buyTotalUnit;
	private String goodsTitle;
	private int createPersonId;
	/**
	 * sellerId is a String while createPersonId is an int, so comparing a seller with a person id
	 * needs a conversion first.
	 */
	private String sellerId;
	private String sellerName;
	private String addressContent;
	private String contactName;
	private String contactNumber;
	private String orderNo;
	/**
	 * evaluateLevel is text and is not limited to any range here.
	 */
	private String evaluateLevel;
	private String goodsTitleImage;
	
	public String getGoodsTitleImage() {
		return goodsTitleImage;
	}
	public void setGoodsTitleImage(String goodsTitleImage) {
		this.goodsTitleImage = goodsTitleImage;
	}
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public int getGoodsPriceUnit() {
		return goodsPriceUnit;
	}
	public void setGoodsPriceUnit(int goodsPriceUnit) {
		this.goodsPriceUnit = goodsPriceUnit;
	}
	public int getBuyNumber() {
		return buyNumber;
	}
	public void setBuyNumber(int buyNumber) {
		this.buyNumber = buyNumber;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getGoodsPrice() {
		return goodsPrice;
	}
	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
	public String getBuyTotal() {
		return buyTotal;
	}
	public void setBuyTotal(String buyTotal) {
		this.buyTotal = buyTotal;
	}
	public int getBuyTotalUnit() {
		return buyTotalUnit;
	}
	public void setBuyTotalUnit(int buyTotalUnit) {
		this.buyTotalUnit = buyTotalUnit;
	}
	public String getGoodsTitle() {
		return goodsTitle;
	}
	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}
	public int getCreatePersonId() {
		return createPersonId;
	}
	public void setCreatePersonId(int createPersonId) {
		this.createPersonId = createPersonId;
	}
	public String getSellerId() {
		return sellerId;
	}
	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}
	public String getSellerName() {
		return sellerName;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	public String getAddressContent() {
		return addressContent;
	}
	public void setAddressContent(String addressContent) {
		this.addressContent = addressContent;
	}
	public String getContactName() {
		return contactName;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public String getEvaluateLevel() {
		return evaluateLevel;
	}
	public void setEvaluateLevel(String evaluateLevel) {
		this.evaluateLevel = evaluateLevel;
	}
	
}
