/*
 * Serializable data holder for one set of capital figures: total, usable and frozen amounts as
 * BigDecimal, string forms of the usable and frozen amounts, Integer flags for frozen, cancelled
 * and deleted, plus creator and date fields. Each getter and setter stores or returns its field
 * unchanged. The BigDecimal and String forms of an amount are separate fields, and nothing here
 * keeps them in step.
 */
package com.zk.melvitro.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class Capital implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible class
     * changes; changing it makes earlier serialized data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4957786175553125700L;

    private Integer capitalId;

    private Integer assetId;

    /**
     * BigDecimal holds decimal amounts exactly, avoiding the rounding that float or double would
     * bring.
     */
    private BigDecimal capitalTotal;

    private BigDecimal capitalUsable;

    private BigDecimal frozenMoney;

    /**
     * Flags use the Integer wrapper, so an unset value reads null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer isFrozen;

    private Integer isCancel;

    private Integer createPersonId;

    private String createDate;

    private String modifyDate;

    private Integer isDel;

    /**
     * Set on its own; setCapitalUsable does not update this string, so the two can disagree.
     */
    private String capitalUsableStr;

    private String frozenMoneyStr;

    public String getFrozenMoneyStr() {
        return frozenMoneyStr;
    }

    public void setFrozenMoneyStr(String frozenMoneyStr) {
        this.frozenMoneyStr = frozenMoneyStr;
    }

    public String getCapitalUsableStr() {
        return capitalUsableStr;
    }

    public void setCapitalUsableStr(String capitalUsableStr) {
        this.capitalUsableStr = capitalUsableStr;
    }

    /**
     * Static, so it returns the class constant and touches no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }



    public Integer getCapitalId() {
        return capitalId;
    }

    public void setCapitalId(Integer capitalId) {
        this.capitalId = capitalId;
    }

    public Integer getAssetId() {
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public BigDecimal getCapitalTotal() {
        return capitalTotal;
    }

    public void setCapitalTotal(BigDecimal capitalTotal) {
        this.capitalTotal = capitalTotal;
    }

    public BigDecimal getCapitalUsable() {
        return capitalUsable;
    }

    public void setCapitalUsable(BigDecimal capitalUsable) {
        this.capitalUsable = capitalUsable;
    }

    public BigDecimal getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(BigDecimal frozenMoney) {
        this.frozenMoney = frozenMoney;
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
