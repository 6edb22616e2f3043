/*
 * Holds one account's money summary as plain text values, read and written only through getter and
 * setter pairs, with no logic or checks between them.
 */
package com.zk.melvitro.model;

public class MyAccount {
	
	/**
	 * Every amount here is a String, so a value such as "100.50" is kept exactly as supplied, with
	 * no floating-point rounding. It must be parsed before any sum or comparison, and a value
	 * never set stays null.
	 */
	private String rest;  //余额
	private String usable; //可用余额
	private String interest; //联享收益
	private String investment; //联投收益
	private String commision;  //佣金
	private String money_unit; //货币单位
	private String interestYstd; //前一日利息收益
	private String total; //总笔数

	public String getRest() {
		return rest;
	}
	public void setRest(String rest) {
		this.rest = rest;
	}

	public String getUsable() {
		return usable;
	}
	public void setUsable(String usable) {
		this.usable = usable;
	}
	public String getInterest() {
		return interest;
	}
	public void setInterest(String interest) {
		this.interest = interest;
	}
	public String getInvestment() {
		return investment;
	}
	public void setInvestment(String investment) {
		this.investment = investment;
	}
	
	public String getCommision() {
		return commision;
	}
	public void setCommision(String commision) {
		this.commision = commision;
	}
	public String getMoney_unit() {
		return money_unit;
	}
	public void setMoney_unit(String money_unit) {
		this.money_unit = money_unit;
	}
	public String getInterestYstd() {
		return interestYstd;
	}
	public void setInterestYstd(String interestYstd) {
		this.interestYstd = interestYstd;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
}
