/*
 * Carries one stored payment code with its owner, expiry and timestamps, through plain getter and
 * setter pairs.
 */
package com.zk.melvitro.model;

/**  
* @Description: (输入支付密码) 
*/

public class PaymentCodeBean {
	private int paymentCodeId;
	   
	/**
	 * Kept as a String, so a code such as "012345" keeps its leading zero, which an int would drop
	 * to 12345.
	 */
	private String paymentCode; //支付密码
	
	private int createPersonId;//创建者
	
	/**
	 * The expiry is text; nothing here compares it with the current time.
	 */
	private String paymentValidity;//密码失效时间
	
	private String createDate;//创建时间
	
	private String modifyDate; //支付密码更改时间

	public int getPaymentCodeId() {
		return paymentCodeId;
	}

	public void setPaymentCodeId(int paymentCodeId) {
		this.paymentCodeId = paymentCodeId;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public int getCreatePersonId() {
		return createPersonId;
	}

	public void setCreatePersonId(int createPersonId) {
		this.createPersonId = createPersonId;
	}

	public String getPaymentValidity() {
		return paymentValidity;
	}

	public void setPaymentValidity(String paymentValidity) {
		this.paymentValidity = paymentValidity;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	
	
	
	
}
