/*
 * Carries one order's details as parsed by Gson. It combines order-level data (amount, state,
 * logistics company, buyer contact) with a snapshot of the purchased commodity and a set of
 * timestamps. Field names are the JSON keys, so each must match the payload's spelling. Codes are
 * plain ints with meanings given in the field comments, not enums, and every time is kept as
 * unparsed text. As a BaseBean it is Serializable and can be carried in an Intent or Bundle.
 */
package com.melvitro.code.Bean;

public class OrderDetail extends BaseBean {

    private int orderId;                //订单ID
    private String orderNo;             //订单号
    /**
     * The total and its unit code arrive as two keys. Reading orderMoney without orderMoneyUnit
     * loses which of the listed units it is in.
     */
    private double orderMoney;          //订单总金额
    private int orderMoneyUnit;         //订单总金额单位（1、元宝币 2、人民币 3、元宝）
    /**
     * A missing orderState key leaves 0, which this field's codes read as unpaid, so an incomplete
     * payload looks like an unpaid order.
     */
    private int orderState;             //订单状态 0未付款 1待发货 2待收货 3待评价 4待打赏 5待确认退款 6待售后 7退款中
    /**
     * Supplied text for the state. It is not derived from orderState, so the two can disagree if
     * only one is updated.
     */
    private String orderStateName;      //订单状态状态值
    /**
     * An absent key gives 0, which matches no listed logistics company.
     */
    private int positionId;             //物流公司ID(1、圆通快递 2、申通快递 3、顺丰快递 4、中通快递 5、韵达快递 6、EMS)
    /**
     * Uses 1 for yes and 2 for no, so a default 0 means neither. Test against 1 or 2 rather than
     * treating any nonzero value as true.
     */
    private int isCommission;           //是否有佣金（1、是 2、否)
    /**
     * Unlike the int ids, the address id is a string. Gson's string handling still accepts a
     * numeric JSON value here.
     */
    private String addressId;            //买家地址Id
    private String addressContent;      //买家地址
    private String contactName;         //买家联系人
    private String contactNumber;       //买家联系号码


    /**
     * All times here are raw strings from the payload. Nothing parses or orders them, and each is
     * null when its key is absent.
     */
    private String receiptTime;         //收货时间
    private String applyReturnTime;     //申请售后时间
    private String refundTime;          //退款时间

    private int createPersonId;         //创建人ID
    private String createDate;          //创建时间
    private String modifyDate;          //修改时间
    /**
     * Same 1/2 coding as isCommission, so a 0 after parsing means the key was missing.
     */
    private int isDel;                  //是否删除（1、，否 2、是)
    /**
     * Unit price for one item. Its unit comes from commodityPriceUnit, a separate field that can
     * differ from orderMoneyUnit.
     */
    private double commodityPrice;      //商品单价
    private String shopTheme;           //微店主题
    private String commodityContent;    //商品描述
    private String pictureUrl;          //商品主图
    private int commodityPriceUnit;     //商品金额单位（1、元宝币 2、人民币 3、元宝）
    /**
     * Quantity; a fractional JSON number here makes Gson throw JsonSyntaxException.
     */
    private int buyNumber;              //购买数量
    private String commodityTitle;          //商品名称
    private String sizeName;          //商品规格名称
    private String sizeContent;        //商品规格内容

    /**
     * Purchase, payment and delivery times follow the same unparsed string rule.
     */
    private String buyingtime;              //购买时间
    private String paymentTime;                   //付款时间
    private String deliveryTime;           //发货时间

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    /**
     * Reads applyRefundTime, which is declared further down. Within methods, Java allows a field
     * to be used before its declaration.
     */
    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    /**
     * Declared after its accessors. Moving it does not change parsing, since Gson finds fields by
     * name.
     */
    private String applyRefundTime;     //申请退款时间

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getApplyReturnTime() {
        return applyReturnTime;
    }

    public void setApplyReturnTime(String applyReturnTime) {
        this.applyReturnTime = applyReturnTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Setters and getters copy values directly with no checks, so invalid codes pass through
     * unchanged.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getOrderMoney() {
        return this.orderMoney;
    }

    public void setOrderMoneyUnit(int orderMoneyUnit) {
        this.orderMoneyUnit = orderMoneyUnit;
    }

    public int getOrderMoneyUnit() {
        return this.orderMoneyUnit;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getOrderState() {
        return this.orderState;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getPositionId() {
        return this.positionId;
    }

    public void setIsCommission(int isCommission) {
        this.isCommission = isCommission;
    }

    public int getIsCommission() {
        return this.isCommission;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public String getAddressContent() {
        return this.addressContent;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return this.contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public void setCreatePersonId(int createPersonId) {
        this.createPersonId = createPersonId;
    }

    public int getCreatePersonId() {
        return this.createPersonId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getModifyDate() {
        return this.modifyDate;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsDel() {
        return this.isDel;
    }

    public void setCommodityPrice(double commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public double getCommodityPrice() {
        return this.commodityPrice;
    }

    public void setShopTheme(String shopTheme) {
        this.shopTheme = shopTheme;
    }

    public String getShopTheme() {
        return this.shopTheme;
    }

    public void setCommodityContent(String commodityContent) {
        this.commodityContent = commodityContent;
    }

    public String getCommodityContent() {
        return this.commodityContent;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public void setCommodityPriceUnit(int commodityPriceUnit) {
        this.commodityPriceUnit = commodityPriceUnit;
    }

    public int getCommodityPriceUnit() {
        return this.commodityPriceUnit;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public int getBuyNumber() {
        return this.buyNumber;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    public String getCommodityTitle() {
        return this.commodityTitle;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getSizeName() {
        return this.sizeName;
    }

    public void setSizeContent(String sizeContent) {
        this.sizeContent = sizeContent;
    }

    public String getSizeContent() {
        return this.sizeContent;
    }

    public void setBuyingtime(String buyingtime) {
        this.buyingtime = buyingtime;
    }

    public String getBuyingtime() {
        return this.buyingtime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentTime() {
        return this.paymentTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryTime() {
        return this.deliveryTime;
    }
}
