/*
 * Holds one flat record that mixes goods details (title, images, link, price, commission),
 * red-packet and loop-pricing counts, order and release state, and creator and reader identity,
 * for passing between layers or through Java serialization. Every field is set and read only
 * through its plain getter and setter. There is no validation, no default beyond Java's own, and
 * no link between related fields. Money values come in threes: an int amount, an int unit and a
 * String form. The bean never derives one from another, so whoever fills it must keep the three
 * consistent.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that id, and older serialized
 * instances then fail to load with InvalidClassException. No constructor is declared, so the
 * implicit no-arg one leaves ints at 0, the double at 0.0 and every String and Object field null.
 * A 0 therefore cannot be told apart from a value never set.
 */
public class IsReadBean implements Serializable {


    private String goodsIntroduceImage;
    private int createPersonId;
    private int goodsId;
    private String goodsTitle;
    /**
     * Typed Object, like createDateStart, goodsIntroduceSnapshot, createDateEnd, keyword,
     * drainageId and modifyDateStart, so any value is accepted. Serializing the bean throws
     * NotSerializableException if one of them holds an object that is not Serializable.
     */
    private Object goodsIntroduceVideo;
    private String flowRemark;
    /**
     * Dates here and in modifyDate, beginEffect, endEffect and releaseTermValidity are plain
     * Strings. Nothing parses or checks their format, so sorting or comparing them depends on how
     * the producer wrote them.
     */
    private String createDate;
    /**
     * The only double field; its unit partner goodsCommissionUnit is an int, and nothing here
     * scales one by the other.
     */
    private double goodsCommission;
    private String goodsTitleImage;
    /**
     * Held as a String, unlike the int ids around it, so two values must be compared with equals
     * rather than ==.
     */
    private String grabRedId;
    /**
     * Stored apart from goodsPrice: setting goodsPrice to 1500 leaves goodsPriceStr unchanged
     * until it is set too.
     */
    private String goodsPriceStr;
    private Object createDateStart;
    /**
     * Separate text for createDate; calling setCreateDate does not refresh it.
     */
    private String createDateStr;
    private String modifyDate;
    private int loopPriceUnit;
    /**
     * No check ties redSurplus to redNumber, so it can exceed it or go negative if set that way.
     */
    private int redSurplus;
    private String goodsIntroduce;
    private String personImage;
    private int positionId;
    /**
     * Stored apart from loopPrice and loopPriceUnit; the same holds for redPriceStr beside
     * redPrice and redPriceUnit.
     */
    private String loopPriceStr;
    private String endEffect;
    private int businessId;
    private int redPriceUnit;
    private Object goodsIntroduceSnapshot;
    private int loopPrice;
    private int readId;
    private Object createDateEnd;
    private int orderState;
    private int goodsCommissionUnit;
    private int shareId;
    private String redPriceStr;
    /**
     * Flag kept as an int, like isShelf and isTiming, so any int is accepted, and 0 is also what
     * an unset bean reports.
     */
    private int isDel;
    private int loopNumber;
    private String personNickname;
    private int redPrice;
    private String beginEffect;
    private int supportMoneyUnit;
    private int supportMoney;
    private int redNumber;
    private Object keyword;
    private Object drainageId;
    private int goodsPrice;
    private String goodsLink;
    private Object modifyDateStart;
    private int goodsPriceUnit;

    /**
     * orderNo is text, while releaseId, orderMoney and the two mode fields are ints that read 0
     * until set.
     */
    private String orderNo;
    private int releaseId;
    private  int releaseMode;
    private  int releaseViewMode;
    /**
     * orderMoney and orderMoneyUnit follow the same amount-plus-unit pairing as goodsPrice, kept
     * as two independent ints.
     */
    private  int orderMoney;
    private  int orderMoneyUnit;
    private  int isShelf;
    private int isTiming;
    private String releaseTermValidity;

    /**
     * Each accessor below only reads or writes its own field with no side effects, so call order
     * never matters and a getter reflects just the last matching setter call.
     */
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

    public int getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(int orderMoney) {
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

    public int getSupportMoney() {
        return supportMoney;
    }

    public void setSupportMoney(int supportMoney) {
        this.supportMoney = supportMoney;
    }

    public int getSupportMoneyUnit() {
        return supportMoneyUnit;
    }

    public void setSupportMoneyUnit(int supportMoneyUnit) {
        this.supportMoneyUnit = supportMoneyUnit;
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

    public double getGoodsCommission() {
        return goodsCommission;
    }

    /**
     * A double also accepts NaN and infinities, which any later arithmetic on the commission would
     * carry through.
     */
    public void setGoodsCommission(double goodsCommission) {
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

    /**
     * Returns the stored reference itself, not a copy, so a mutable object set here is shared and
     * changes made through either side are seen by both.
     */
    public Object getGoodsIntroduceVideo() {
        return goodsIntroduceVideo;
    }

    /**
     * Accepts null or any object; no type check happens until some caller casts the value it reads
     * back.
     */
    public void setGoodsIntroduceVideo(Object goodsIntroduceVideo) {
        this.goodsIntroduceVideo = goodsIntroduceVideo;
    }

    public Object getGoodsIntroduceSnapshot() {
        return goodsIntroduceSnapshot;
    }

    public void setGoodsIntroduceSnapshot(Object goodsIntroduceSnapshot) {
        this.goodsIntroduceSnapshot = goodsIntroduceSnapshot;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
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

    public String getPersonNickname() {
        return personNickname;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
    }

    public String getPersonImage() {
        return personImage;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public int getRedSurplus() {
        return redSurplus;
    }

    public void setRedSurplus(int redSurplus) {
        this.redSurplus = redSurplus;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public int getReadId() {
        return readId;
    }

    public void setReadId(int readId) {
        this.readId = readId;
    }

    public Object getDrainageId() {
        return drainageId;
    }

    public void setDrainageId(Object drainageId) {
        this.drainageId = drainageId;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getRedPriceStr() {
        return redPriceStr;
    }

    public void setRedPriceStr(String redPriceStr) {
        this.redPriceStr = redPriceStr;
    }

    public String getGoodsPriceStr() {
        return goodsPriceStr;
    }

    public void setGoodsPriceStr(String goodsPriceStr) {
        this.goodsPriceStr = goodsPriceStr;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }


    public Object getCreateDateStart() {
        return createDateStart;
    }

    public void setCreateDateStart(Object createDateStart) {
        this.createDateStart = createDateStart;
    }

    public Object getCreateDateEnd() {
        return createDateEnd;
    }

    public void setCreateDateEnd(Object createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public Object getKeyword() {
        return keyword;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public String getLoopPriceStr() {
        return loopPriceStr;
    }

    public void setLoopPriceStr(String loopPriceStr) {
        this.loopPriceStr = loopPriceStr;
    }

    public Object getModifyDateStart() {
        return modifyDateStart;
    }

    public void setModifyDateStart(Object modifyDateStart) {
        this.modifyDateStart = modifyDateStart;
    }

    public String getGrabRedId() {
        return grabRedId;
    }

    public void setGrabRedId(String grabRedId) {
        this.grabRedId = grabRedId;
    }
}
