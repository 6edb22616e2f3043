/*
 * Groups three balance objects for one user. Each is set and read on its own and stays null until
 * its setter runs.
 */
package com.zk.melvitro.model;

public class MyMoney {
	
	/**
	 * Accessor-based code sees this field as the property virtualSilver.
	 */
	private VirtualSilver virtualCreditCash;
	private VirtualMoney virtualGold;
	private Capital capital;

	public VirtualSilver getVirtualSilver() {
		return virtualCreditCash;
	}
	public void setVirtualSilver(VirtualSilver virtualCreditCash) {
		this.virtualCreditCash = virtualCreditCash;
	}
	public VirtualMoney getVirtualGold() {
		return virtualGold;
	}
	public void setVirtualGold(VirtualMoney virtualGold) {
		this.virtualGold = virtualGold;
	}
	public Capital getCapital() {
		return capital;
	}
	public void setCapital(Capital capital) {
		this.capital = capital;
	}
	
	
}
