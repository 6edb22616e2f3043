/*
 * Carries the details shown with a message: goods price and image, effect and order times, amount
 * paid, user nickname and image, red-packet and frozen-money fields, and the business type,
 * release and order ids. Money and dates are all Strings here, so this class does no arithmetic or
 * format check.
 */
package com.zk.melvitro.model;

/**
 * Does not implement Serializable, unlike Message, so ObjectOutputStream rejects it with
 * NotSerializableException.
 */
public class MessageContent {

    /**
     * Prices and amounts here are text, unlike the int goodsPrice and orderMoney in IsReadBean, so
     * copying between the two needs an explicit conversion.
     */
    private  String goodsPrice; //商品价格
    private  String  beginEffect;//生效时间
    private  String createDate; //订单时间
    private  String  orderMoney; //订单实付
    private  String personNickname; //用户名
    private  String personImage; //用户头像
    private  String goodsIntroduceImage; //商品图片
    private String redImage;
    /**
     * exclusiveRedId and frozenNo are String ids, while releaseId and orderId are ints.
     */
    private String exclusiveRedId;
    /**
     * The unit is text here, though IsReadBean stores its units as ints.
     */
    private String frozenMoneyUnit;
    private String frozenMoney;
    private String frozenNo;
    /**
     * Primitive ints default to 0, so a content never given a businessType, releaseId or orderId
     * reports 0 for it.
     */
    private int  businessType; //业务类型
    private int  releaseId;
    private  int orderId;

    /**
     * Accessors only read or write their own field; none validates or derives a value.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getFrozenNo() {
        return frozenNo;
    }

    public void setFrozenNo(String frozenNo) {
        this.frozenNo = frozenNo;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getFrozenMoneyUnit() {
        return frozenMoneyUnit;
    }

    public void setFrozenMoneyUnit(String frozenMoneyUnit) {
        this.frozenMoneyUnit = frozenMoneyUnit;
    }

    public String  getExclusiveRedId() {
        return exclusiveRedId;
    }

    public void setExclusiveRedId(String exclusiveRedId) {
        this.exclusiveRedId = exclusiveRedId;
    }

    public String getRedImage() {
        return redImage;
    }

    public void setRedImage(String redImage) {
        this.redImage = redImage;
    }

    public String getGoodsIntroduceImage() {
        return goodsIntroduceImage;
    }

    public void setGoodsIntroduceImage(String goodsIntroduceImage) {
        this.goodsIntroduceImage = goodsIntroduceImage;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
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

    public String getBeginEffect() {
        return beginEffect;
    }

    public void setBeginEffect(String beginEffect) {
        this.beginEffect = beginEffect;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
