/*
 * Repeats the fields and accessors of VirtualMoney one for one but does not implement
 * Serializable, so unlike VirtualMoney it cannot go through Java object serialization.
 */
package com.zk.melvitro.model;

import java.math.BigDecimal;

public class VirtualSilver {
	
	/**
	 * Unset ids and flags are null here. Integer.valueOf caches only -128 to 127 by default, so
	 * two autoboxed ids of 1000 can compare false with == and should be compared with equals.
	 */
	private Integer virtualMoneyId;
	private Integer assetId;//资产id
	private Integer virtualMoneyType;//虚拟资金类型
	/**
	 * BigDecimal keeps decimal amounts exact, so 0.10 plus 0.20 is exactly 0.30; equals treats 0.3
	 * and 0.30 as different, while compareTo treats them as equal.
	 */
	private BigDecimal virtualMoneyTotal;//账户总额
	private BigDecimal virtualMoneyUsable;//可用余额
	private Integer isFrozen;//是否冻结资金
	private Integer isCancel;//账户是否作废
	private Integer createPersonId;
	private String createDate;
	private String modifyDate;
	private Integer isDel;
	/**
	 * These display strings are separate from the numeric fields and nothing in this class derives
	 * them from the amounts.
	 */
	private String frozenMoneyStr;
	private String virtualMoneyUsableStr;
	
	public String getFrozenMoneyStr() {
		return frozenMoneyStr;
	}
	public void setFrozenMoneyStr(String frozenMoneyStr) {
		this.frozenMoneyStr = frozenMoneyStr;
	}
	public String getVirtualMoneyUsableStr() {
		return virtualMoneyUsableStr;
	}
	public void setVirtualMoneyUsableStr(String virtualMoneyUsableStr) {
		this.virtualMoneyUsableStr = virtualMoneyUsableStr;
	}
	
	public Integer getVirtualMoneyId() {
		return virtualMoneyId;
	}
	public void setVirtualMoneyId(Integer virtualMoneyId) {
		this.virtualMoneyId = virtualMoneyId;
	}
	public Integer getAssetId() {
		return assetId;
	}
	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}
	public Integer getVirtualMoneyType() {
		return virtualMoneyType;
	}
	public void setVirtualMoneyType(Integer virtualMoneyType) {
		this.virtualMoneyType = virtualMoneyType;
	}
	public BigDecimal getVirtualMoneyTotal() {
		return virtualMoneyTotal;
	}
	public void setVirtualMoneyTotal(BigDecimal virtualMoneyTotal) {
		this.virtualMoneyTotal = virtualMoneyTotal;
	}
	public BigDecimal getVirtualMoneyUsable() {
		return virtualMoneyUsable;
	}
	public void setVirtualMoneyUsable(BigDecimal virtualMoneyUsable) {
		this.virtualMoneyUsable = virtualMoneyUsable;
	}
	public Integer getIsFrozen() {
		return isFrozen;
	}
	public void setIsFrozen(Integer isFrozen) {
		this.isFrozen = isFrozen;
	}
	public Integer getIsCancel() {
		return isCancel;
	}
	public void setIsCancel(Integer isCancel) {
		this.isCancel = isCancel;
	}
	public Integer getCreatePersonId() {
		return createPersonId;
	}
	public void setCreatePersonId(Integer createPersonId) {
		this.createPersonId = createPersonId;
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
	public Integer getIsDel() {
		return isDel;
	}
	public void setIsDel(Integer isDel) {
		this.isDel = isDel;
	}
	

}
