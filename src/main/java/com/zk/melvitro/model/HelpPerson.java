/*
 * Wraps one support amount kept as text, with no parsing or validation.
 */
package com.zk.melvitro.model;

public class HelpPerson {

	private String supportMoney;

	public String getSupportMoney() {
		return supportMoney;
	}

	public void setSupportMoney(String supportMoney) {
		this.supportMoney = supportMoney;
	}
	
	
	
}
