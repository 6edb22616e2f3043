/*
 * Mutable holder of seventeen strings describing a goods item, its dates, red-prefixed title and
 * introduction fields, and a nickname. Setters store values unchecked and getters return them, all
 * null until set. Unlike Red, the price here is a String, so copying between the two classes needs
 * parsing one way and formatting the other.
 */
package com.zk.melvitro.model;

public class SupportDetail {
    /**
     * All three dates are text, with no parsing and no check that beginEffect precedes endEffect.
     */
    private String createDate ;
    private String beginEffect ;
    private String endEffect;

    /**
     * Double.parseDouble on this value throws NullPointerException when it is null and
     * NumberFormatException on non-numeric text.
     */
    private String goodsPrice ;
    private String goodsPriceUnit ;
    /**
     * Commission and its unit are set separately, and nothing keeps the pair consistent.
     */
    private String goodsCommission ;
    private String goodsCommissionUnit ;
    private String goodsTitle ;
    private String goodsTitleImage ;
    private String goodsIntroduce ;
    private String goodsIntroduceImage ;
    /**
     * Media fields hold whatever reference text is given, and nothing loads or checks the target.
     */
    private String goodsIntroduceVideo ;
    private String goodsLink ;
    /**
     * The red-prefixed title and introduction fields are independent of the goods fields of the
     * same kind, so setting one never changes the other.
     */
    private String redGoodsTitle;
    private String redGoodsIntroduce;
    private String redGoodsIntroduceImage;
    private String personNickname;
    /**
     * Bean introspection derives the property name redGoodsTitle from this getter, so renaming it
     * changes the name that bean-based mappers see.
     */
    public String getRedGoodsTitle() {
        return redGoodsTitle;
    }

    public void setRedGoodsTitle(String redGoodsTitle) {
        this.redGoodsTitle = redGoodsTitle;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Takes any string, including empty or non-numeric text, which only fails later when someone
     * parses it.
     */
    public void setGoodsPrice(String goodsPrice) {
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

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    /**
     * The nickname is the only person-related field here, so id or image data has to come from
     * another object such as Red.
     */
    public String getPersonNickname() {
        return personNickname;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
    }
}
