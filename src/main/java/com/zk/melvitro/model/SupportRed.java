/*
 * Holds one flat, mutable record that mixes order, goods, rule, counter and person fields, read
 * and written only through one getter and one setter per field. No method links one field to
 * another: each setter stores its argument as given, with no validation, conversion or derived
 * value, and each getter returns the stored value or reference unchanged. With only the implicit
 * constructor, a new instance has every int at 0 and every String and the BigDecimal at null, so
 * an unset int reads the same as a real zero. No call order is required between the accessors.
 */
package com.zk.melvitro.model;

import java.math.BigDecimal;

/**
 * No equals, hashCode or toString is declared, so two instances holding the same values are still
 * unequal, hash by identity and print in the default Object form.
 */
public class SupportRed {

    /**
     * These three ids are plain ints, so an id that was never set reads back as 0 and looks the
     * same as a stored value of 0.
     */
    private int grabRedId;
    private int redId;
    private int releaseId;
    /**
     * Stored as text, so a value like "007" keeps its leading zeros, which an int field would
     * drop.
     */
    private String orderNo;
    private int releaseMode;
    private int releaseViewMode;
    /**
     * The amount is kept as a String next to an int unit, and the class never parses or scales it,
     * so "12.50" comes back exactly as "12.50" and any arithmetic or unit handling happens outside
     * this class.
     */
    private String orderMoney;
    private int orderMoneyUnit;
    /**
     * isShelf and isTiming, like isDel below, are ints, not booleans, so any int is accepted,
     * including values other than 0 and 1, and an unset flag reads as 0.
     */
    private int isShelf;
    private int isTiming;
    /**
     * The validity and effect dates are free text; nothing parses them or checks that endEffect
     * comes after beginEffect, so any ordering is stored.
     */
    private String releaseTermValidity;
    private String beginEffect;
    private String endEffect;
    private int orderState;
    private int positionId;
    private String flowRemark;
    private int createPersonId;
    /**
     * createDate and modifyDate are not touched by the other setters, so changing any field leaves
     * modifyDate as it was.
     */
    private String createDate;
    private String modifyDate;
    private int isDel;
    private int goodsId;
    /**
     * goodsPrice is an int, so a fractional amount cannot be held here directly; the paired
     * goodsPriceUnit is stored beside it but never applied by this class.
     */
    private int goodsPrice;
    private int goodsPriceUnit;
    /**
     * This is the only BigDecimal field, so the commission keeps its exact decimal digits and
     * scale; BigDecimal.equals treats 0.1 and 0.10 as different, while compareTo finds them equal.
     */
    private BigDecimal goodsCommission;
    private int goodsCommissionUnit;
    private String goodsTitle;
    private String goodsTitleImage;
    private String goodsIntroduce;
    private String goodsIntroduceImage;
    private String goodsIntroduceVideo;
    private String goodsIntroduceSnapshot;
    private String goodsLink;
    /**
     * The rule id and loop fields are independent ints; nothing here derives a total from
     * loopPrice and loopNumber or checks their signs.
     */
    private int rulesId;
    private int loopPrice;
    private int loopPriceUnit;
    private int loopNumber;
    private int redPrice;
    private int redPriceUnit;
    /**
     * redNumber and redSurplus are kept separately, and the class does not hold redSurplus within
     * 0..redNumber, so setRedNumber(10) followed by setRedSurplus(12) stores both values
     * unchanged.
     */
    private int redNumber;
    private int redSurplus;
    private String personCode;
    private int accountId;
    private String personImage;
    private String personNickname;
    /**
     * An int with no fixed range; any value is stored.
     */
    private int personSex;
    private String personSign;
    private int isRednet;
    /**
     * These red-prefixed goods fields are storage separate from the goods fields above:
     * setGoodsTitle("A") leaves redGoodsTitle null, and neither getter falls back to the other.
     */
    private String redGoodsTitleImage;
    private String redGoodsIntroduce;
    private String redGoodsIntroduceImage;
    private String redGoodsTitle;
    /**
     * The binding flags are ints like the other flags and read 0 until set.
     */
    private int isBoundPhone;
    private int isBoundMail;
    private int isBoundIdentity;

    /**
     * The red-goods accessors come before the others, but member order has no effect on behaviour.
     */
    public String getRedGoodsTitleImage() {
        return redGoodsTitleImage;
    }

    public void setRedGoodsTitleImage(String redGoodsTitleImage) {
        this.redGoodsTitleImage = redGoodsTitleImage;
    }

    public String getRedGoodsIntroduce() {
        return redGoodsIntroduce;
    }

    public void setRedGoodsIntroduce(String redGoodsIntroduce) {
        this.redGoodsIntroduce = redGoodsIntroduce;
    }

    public String getRedGoodsIntroduceImage() {
        return redGoodsIntroduceImage;
    }

    public void setRedGoodsIntroduceImage(String redGoodsIntroduceImage) {
        this.redGoodsIntroduceImage = redGoodsIntroduceImage;
    }

    public String getRedGoodsTitle() {
        return redGoodsTitle;
    }

    public void setRedGoodsTitle(String redGoodsTitle) {
        this.redGoodsTitle = redGoodsTitle;
    }

    public int getGrabRedId() {
        return grabRedId;
    }

    public void setGrabRedId(int grabRedId) {
        this.grabRedId = grabRedId;
    }

    public int getRedId() {
        return redId;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getReleaseMode() {
        return releaseMode;
    }

    public void setReleaseMode(int releaseMode) {
        this.releaseMode = releaseMode;
    }

    public int getReleaseViewMode() {
        return releaseViewMode;
    }

    public void setReleaseViewMode(int releaseViewMode) {
        this.releaseViewMode = releaseViewMode;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    /**
     * Accepts any String, including null or "", without checking that it is numeric.
     */
    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getOrderMoneyUnit() {
        return orderMoneyUnit;
    }

    public void setOrderMoneyUnit(int orderMoneyUnit) {
        this.orderMoneyUnit = orderMoneyUnit;
    }

    public int getIsShelf() {
        return isShelf;
    }

    public void setIsShelf(int isShelf) {
        this.isShelf = isShelf;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public void setIsTiming(int isTiming) {
        this.isTiming = isTiming;
    }

    public String getReleaseTermValidity() {
        return releaseTermValidity;
    }

    public void setReleaseTermValidity(String releaseTermValidity) {
        this.releaseTermValidity = releaseTermValidity;
    }

    public String getBeginEffect() {
        return beginEffect;
    }

    public void setBeginEffect(String beginEffect) {
        this.beginEffect = beginEffect;
    }

    public String getEndEffect() {
        return endEffect;
    }

    public void setEndEffect(String endEffect) {
        this.endEffect = endEffect;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getFlowRemark() {
        return flowRemark;
    }

    public void setFlowRemark(String flowRemark) {
        this.flowRemark = flowRemark;
    }

    public int getCreatePersonId() {
        return createPersonId;
    }

    public void setCreatePersonId(int createPersonId) {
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

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsPriceUnit() {
        return goodsPriceUnit;
    }

    public void setGoodsPriceUnit(int goodsPriceUnit) {
        this.goodsPriceUnit = goodsPriceUnit;
    }

    public BigDecimal getGoodsCommission() {
        return goodsCommission;
    }

    /**
     * Accepts null and stores the caller's reference; because BigDecimal is immutable, the shared
     * value cannot be altered through either side.
     */
    public void setGoodsCommission(BigDecimal goodsCommission) {
        this.goodsCommission = goodsCommission;
    }

    public int getGoodsCommissionUnit() {
        return goodsCommissionUnit;
    }

    public void setGoodsCommissionUnit(int goodsCommissionUnit) {
        this.goodsCommissionUnit = goodsCommissionUnit;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsTitleImage() {
        return goodsTitleImage;
    }

    public void setGoodsTitleImage(String goodsTitleImage) {
        this.goodsTitleImage = goodsTitleImage;
    }

    public String getGoodsIntroduce() {
        return goodsIntroduce;
    }

    public void setGoodsIntroduce(String goodsIntroduce) {
        this.goodsIntroduce = goodsIntroduce;
    }

    public String getGoodsIntroduceImage() {
        return goodsIntroduceImage;
    }

    public void setGoodsIntroduceImage(String goodsIntroduceImage) {
        this.goodsIntroduceImage = goodsIntroduceImage;
    }

    public String getGoodsIntroduceVideo() {
        return goodsIntroduceVideo;
    }

    public void setGoodsIntroduceVideo(String goodsIntroduceVideo) {
        this.goodsIntroduceVideo = goodsIntroduceVideo;
    }

    public String getGoodsIntroduceSnapshot() {
        return goodsIntroduceSnapshot;
    }

    public void setGoodsIntroduceSnapshot(String goodsIntroduceSnapshot) {
        this.goodsIntroduceSnapshot = goodsIntroduceSnapshot;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public int getRulesId() {
        return rulesId;
    }

    public void setRulesId(int rulesId) {
        this.rulesId = rulesId;
    }

    public int getLoopPrice() {
        return loopPrice;
    }

    public void setLoopPrice(int loopPrice) {
        this.loopPrice = loopPrice;
    }

    public int getLoopPriceUnit() {
        return loopPriceUnit;
    }

    public void setLoopPriceUnit(int loopPriceUnit) {
        this.loopPriceUnit = loopPriceUnit;
    }

    public int getLoopNumber() {
        return loopNumber;
    }

    public void setLoopNumber(int loopNumber) {
        this.loopNumber = loopNumber;
    }

    public int getRedPrice() {
        return redPrice;
    }

    public void setRedPrice(int redPrice) {
        this.redPrice = redPrice;
    }

    public int getRedPriceUnit() {
        return redPriceUnit;
    }

    public void setRedPriceUnit(int redPriceUnit) {
        this.redPriceUnit = redPriceUnit;
    }

    public int getRedNumber() {
        return redNumber;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    /**
     * personCode is text while accountId is an int; they are independent fields, so setting one
     * never fills the other.
     */
    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getPersonImage() {
        return personImage;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public String getPersonNickname() {
        return personNickname;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
    }

    public int getPersonSex() {
        return personSex;
    }

    public void setPersonSex(int personSex) {
        this.personSex = personSex;
    }

    public String getPersonSign() {
        return personSign;
    }

    public void setPersonSign(String personSign) {
        this.personSign = personSign;
    }

    public int getIsRednet() {
        return isRednet;
    }

    public void setIsRednet(int isRednet) {
        this.isRednet = isRednet;
    }

    public int getIsBoundPhone() {
        return isBoundPhone;
    }

    public void setIsBoundPhone(int isBoundPhone) {
        this.isBoundPhone = isBoundPhone;
    }

    public int getIsBoundMail() {
        return isBoundMail;
    }

    public void setIsBoundMail(int isBoundMail) {
        this.isBoundMail = isBoundMail;
    }

    public int getIsBoundIdentity() {
        return isBoundIdentity;
    }

    public void setIsBoundIdentity(int isBoundIdentity) {
        this.isBoundIdentity = isBoundIdentity;
    }

    public int getRedSurplus() {
        return redSurplus;
    }

    /**
     * Overwrites the count outright; any decrement, say from 5 to 4, has to be computed outside
     * and passed in as 4.
     */
    public void setRedSurplus(int redSurplus) {
        this.redSurplus = redSurplus;
    }


}
