/*
 * Flat, mutable record of forty-nine values covering an order, goods details, loop and red
 * pricing, and a person's profile and binding flags. Every field except goodsPrice is a String,
 * and goodsPrice is a double. Each setter assigns its argument directly and each getter returns
 * the stored value, so no method converts, checks or derives anything, and no field depends on
 * another. Instances can go through Java object serialization because String and double both
 * serialize. No serialVersionUID is declared, so the runtime computes one from the class shape,
 * and adding, removing or retyping a field changes it so that earlier serialized instances no
 * longer deserialize.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

/**
 * 红包资讯实体类
 */
public class Red implements Serializable {
    /**
     * Identifier fields such as this one and releaseId are strings, so comparing them needs equals
     * rather than ==, which only matches the same object.
     */
    private String grabRedId;
    private String releaseId;
    /**
     * Order number is text, so leading zeros or letters are kept exactly as given.
     */
    private String orderNo;
    private String releaseMode;
    private String releaseViewMode;
    /**
     * The amount and its unit are separate strings, and nothing here keeps them consistent:
     * setting one leaves the other as it was.
     */
    private String orderMoney;
    private String orderMoneyUnit;
    /**
     * Flag fields such as isShelf and isTiming are strings, not booleans, so each can hold null or
     * any text. Checks on them have to compare string values, and an unset flag reads as null
     * rather than false.
     */
    private String isShelf;
    private String isTiming;
    /**
     * The validity term is held as text with no parsing, so any duration it encodes is read
     * elsewhere.
     */
    private String releaseTermValidity;
    /**
     * Neither bound is parsed, and nothing checks that beginEffect comes before endEffect.
     * Comparing them needs conversion into a date or time type first.
     */
    private String beginEffect;
    private String endEffect;
    private String orderState;
    private String positionId;
    private String flowRemark;
    private String createPersonId;
    private String createDate;
    private String modifyDate;
    /**
     * Deletion marker is a string like the other flags, so null and any unexpected text both pass
     * through unchanged.
     */
    private String isDel;
    private String goodsId;
    /**
     * The only primitive field. It starts at 0.0 and can never be null, so an unset price reads
     * the same as a price of zero. As a binary floating value, a decimal such as 0.1 is held only
     * approximately.
     */
    private double goodsPrice;
    /**
     * The unit for goodsPrice is kept separately, so the double alone does not say what unit the
     * number is in.
     */
    private String goodsPriceUnit;
    private String goodsCommission;
    private String goodsCommissionUnit;
    private String goodsTitle;
    private String goodsTitleImage;
    private String goodsIntroduce;
    private String goodsIntroduceImage;
    private String goodsIntroduceVideo;
    private String goodsIntroduceSnapshot;
    private String goodsLink;
    private String rulesId;
    /**
     * Loop and red prices are strings even though goodsPrice is a double. Arithmetic mixing them
     * needs Double.parseDouble, which throws on null or non-numeric text.
     */
    private String loopPrice;
    private String loopPriceUnit;
    private String loopNumber;
    private String redPrice;
    private String redPriceUnit;
    /**
     * Counts are text too. Integer.parseInt on null or non-digit text throws
     * NumberFormatException.
     */
    private String redNumber;
    private String personCode;
    private String accountId;
    private String personImage;
    private String personNickname;
    /**
     * The sex value is a String here, while Sex holds it as an int, so moving it between the two
     * needs Integer.parseInt or String.valueOf.
     */
    private String personSex;
    private String personSign;
    private String isRednet;
    /**
     * The binding flags are independent strings, and setting one has no effect on the others.
     */
    private String isBoundPhone;
    private String isBoundMail;
    private String isBoundIdentity;
    /**
     * Stored as given, so any remaining count is whatever the caller last set, not derived from
     * redNumber.
     */
    private String redSurplus;

    public String getGrabRedId() {
        return grabRedId;
    }

    public void setGrabRedId(String grabRedId) {
        this.grabRedId = grabRedId;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReleaseMode() {
        return releaseMode;
    }

    public void setReleaseMode(String releaseMode) {
        this.releaseMode = releaseMode;
    }

    public String getReleaseViewMode() {
        return releaseViewMode;
    }

    public void setReleaseViewMode(String releaseViewMode) {
        this.releaseViewMode = releaseViewMode;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderMoneyUnit() {
        return orderMoneyUnit;
    }

    public void setOrderMoneyUnit(String orderMoneyUnit) {
        this.orderMoneyUnit = orderMoneyUnit;
    }

    /**
     * Bean introspection reads this getter as property isShelf. Since the type is String, the
     * boolean-style isShelf() form does not apply.
     */
    public String getIsShelf() {
        return isShelf;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public String getIsTiming() {
        return isTiming;
    }

    public void setIsTiming(String isTiming) {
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

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getFlowRemark() {
        return flowRemark;
    }

    public void setFlowRemark(String flowRemark) {
        this.flowRemark = flowRemark;
    }

    public String getCreatePersonId() {
        return createPersonId;
    }

    public void setCreatePersonId(String createPersonId) {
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

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns a primitive, so callers get 0.0 instead of null when no price was set.
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Accepts any double, including negative values, NaN and infinity, without checks.
     */
    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPriceUnit() {
        return goodsPriceUnit;
    }

    public void setGoodsPriceUnit(String goodsPriceUnit) {
        this.goodsPriceUnit = goodsPriceUnit;
    }

    public String getGoodsCommission() {
        return goodsCommission;
    }

    public void setGoodsCommission(String goodsCommission) {
        this.goodsCommission = goodsCommission;
    }

    public String getGoodsCommissionUnit() {
        return goodsCommissionUnit;
    }

    public void setGoodsCommissionUnit(String goodsCommissionUnit) {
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

    public String getRulesId() {
        return rulesId;
    }

    public void setRulesId(String rulesId) {
        this.rulesId = rulesId;
    }

    public String getLoopPrice() {
        return loopPrice;
    }

    public void setLoopPrice(String loopPrice) {
        this.loopPrice = loopPrice;
    }

    public String getLoopPriceUnit() {
        return loopPriceUnit;
    }

    public void setLoopPriceUnit(String loopPriceUnit) {
        this.loopPriceUnit = loopPriceUnit;
    }

    public String getLoopNumber() {
        return loopNumber;
    }

    public void setLoopNumber(String loopNumber) {
        this.loopNumber = loopNumber;
    }

    public String getRedPrice() {
        return redPrice;
    }

    public void setRedPrice(String redPrice) {
        this.redPrice = redPrice;
    }

    public String getRedPriceUnit() {
        return redPriceUnit;
    }

    public void setRedPriceUnit(String redPriceUnit) {
        this.redPriceUnit = redPriceUnit;
    }

    public String getRedNumber() {
        return redNumber;
    }

    public void setRedNumber(String redNumber) {
        this.redNumber = redNumber;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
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

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getPersonSign() {
        return personSign;
    }

    public void setPersonSign(String personSign) {
        this.personSign = personSign;
    }

    public String getIsRednet() {
        return isRednet;
    }

    public void setIsRednet(String isRednet) {
        this.isRednet = isRednet;
    }

    public String getIsBoundPhone() {
        return isBoundPhone;
    }

    public void setIsBoundPhone(String isBoundPhone) {
        this.isBoundPhone = isBoundPhone;
    }

    public String getIsBoundMail() {
        return isBoundMail;
    }

    public void setIsBoundMail(String isBoundMail) {
        this.isBoundMail = isBoundMail;
    }

    public String getIsBoundIdentity() {
        return isBoundIdentity;
    }

    public void setIsBoundIdentity(String isBoundIdentity) {
        this.isBoundIdentity = isBoundIdentity;
    }

    public String getRedSurplus() {
        return redSurplus;
    }

    public void setRedSurplus(String redSurplus) {
        this.redSurplus = redSurplus;
    }
}
