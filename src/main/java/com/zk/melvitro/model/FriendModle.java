/*
 * Holds three values as text, a yesterday amount, a total amount and a person count, so they
 * arrive already formatted and nothing here parses or adds them.
 */
package com.zk.melvitro.model;

public class FriendModle {

	private String yesterdayMoney;
	private String amountMoney;
	private String personNumber;
	
	public String getYesterdayMoney() {
		return yesterdayMoney;
	}
	
	public void setYesterdayMoney(String yesterdayMoney) {
		this.yesterdayMoney = yesterdayMoney;
	}
	
	public String getAmountMoney() {
		return amountMoney;
	}
	
	public void setAmountMoney(String amountMoney) {
		this.amountMoney = amountMoney;
	}
	
	public String getPersonNumber() {
		return personNumber;
	}
	
	public void setPersonNumber(String personNumber) {
		this.personNumber = personNumber;
	}

	
	
}
