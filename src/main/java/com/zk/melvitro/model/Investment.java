/*
 * Holds one investment entry as amount, time and nickname, all as text, so sorting by createDate
 * or orderMoney here would compare strings, not dates or numbers.
 */
package com.zk.melvitro.model;

public class Investment  {

	private String orderMoney; //金额
	private String createDate;//时间
	private String personNickname;//昵称
	
	public String getOrderMoney() {
		return orderMoney;
	}
	
	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}
	
	public String getCreateDate() {
		return createDate;
	}
	
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	public String getPersonNickname() {
		return personNickname;
	}
	
	public void setPersonNickname(String personNickname) {
		this.personNickname = personNickname;
	}
	
	
	
}
