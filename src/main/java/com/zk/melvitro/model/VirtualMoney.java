/*
 * Carries one virtual fund account as a serializable bean, with BigDecimal amounts and nullable
 * Integer ids and flags; each accessor only reads or writes its own field, and no field is derived
 * from another.
 */
package com.zk.melvitro.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable lets instances go through Java object serialization, which needs every field's type
 * to be serializable as Integer, BigDecimal and String are; a field of a non-serializable type
 * would make writing an instance throw NotSerializableException.
 */
public class VirtualMoney implements Serializable{
	
	/**
	 * Integer rather than int, so an unset id or flag is null, and unboxing it, as in int id =
	 * getVirtualMoneyId(), throws NullPointerException.
	 */
	private Integer virtualMoneyId;
	private Integer assetId;//资产id
	private Integer virtualMoneyType;//虚拟资金类型
	/**
	 * Nothing ties the total to the usable balance: a total of 100.00 with usable 120.00 is stored
	 * exactly as given.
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
	 * The two strings are set apart from the BigDecimal amounts, so changing virtualMoneyUsable
	 * leaves virtualMoneyUsableStr with its old text until it is set too.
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
