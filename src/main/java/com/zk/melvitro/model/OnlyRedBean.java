/*
 * Carries one red-packet release together with the goods, person and red-packet figures tied to
 * it, as plain fields with getter and setter pairs and no logic. Raw values such as prices in fen
 * and timestamps sit beside ready-made text forms in the Str fields, and nothing here keeps the
 * two in step. Fields typed Object accept whatever value they are given, including null.
 */
package com.zk.melvitro.model;

public class OnlyRedBean {

	/**
	 * Primitive int fields such as this one default to 0 when never set, so 0 cannot be told apart
	 * from a missing id.
	 */
	private int releaseId;   //纯红包－专属红包实体类

	/**
	 * Stored unchecked: any int is kept, not only the values 1 and 2.
	 */
	private int releaseMode;//发布方式 1专属 2全民 值参考装Mode
	
	private int releaseViewMode;//显示方式 1装修 2仅仅显示商品 值参考装Mode
	
	/**
	 * orderMoney is a whole int read with orderMoneyUnit. The defaults named in its comment are
	 * not applied here, since an unset field reads as 0.
	 */
	private int orderMoney;//下滑价格 默认 全民1元专属5元
	
	private int orderMoneyUnit;//货币
	
	/**
	 * isShelf, isTiming, isFriend and isDel are int flags rather than booleans, so any int can be
	 * stored; the isDel comment gives 0 for no and 1 for yes.
	 */
	private int isShelf;//是否上架
	
	private int isTiming;//是否定时 (仅限一次)
	
	/**
	 * The validity and effect times are Strings, kept in whatever form they arrive.
	 */
	private String releaseTermValidity; //发布有效期
	
	private String beginEffect;//实效开始时间
	
	private String endEffect;//实效结束时间
	
	/**
	 * orderState accepts any int; no set of states is defined or enforced in this class.
	 */
	private int orderState;//状态
	
	/**
	 * Declared Object, so it holds whatever value is supplied, possibly null; check its runtime
	 * type with instanceof before casting.
	 */
	private Object positionId;//地址id
	
	private String flowRemark;//流程备注
	
	private int createPersonId;//发布者id
	
	private String createDate;//生成时间
	
	private String modifyDate;//修改时间
	
	private int isDel;//是否假删0否，1是
	
	/**
	 * Read this amount together with supportMoneyUnit; neither value is checked here.
	 */
	private int supportMoney;//雨滴金豆 公益金
	
	private int supportMoneyUnit;//币种
	
	/**
	 * Set on its own, apart from endEffect, so changing endEffect leaves this text as it was.
	 */
	private String endEffectStr;//结束日期:将13位时间戳解析成日期格式
	
	 private int goodsPriceUnit;//商品的价格单位

     /**
      * orderNo is a String, so leading zeros and long digit runs are kept intact; it is separate
      * from releaseId.
      */
     private String orderNo;  //订单号
	  
   private int goodsId;//商品id

  /**
   * goodsPrice is an int count of fen, so 1250 means 12.50 yuan. The int range caps it at
   * 2147483647 fen, about 21.47 million yuan, and goodsPriceStr holds the parsed text.
   */
  private int goodsPrice;//商品价格

  /**
   * Read together with goodsCommissionUnit; neither value is checked here.
   */
  private int goodsCommission;//商品的佣金

  private int goodsCommissionUnit;//商品的佣金单位

  private String goodsTitle;//商品标题

  /**
   * goodsTitleImage and the video, snapshot and link fields are Object, so this class does not fix
   * their form; goodsIntroduceImage, by contrast, is a String.
   */
  private Object goodsTitleImage;//标题图片

  private String goodsIntroduce;//商品简介

  private String goodsIntroduceImage;//简介内容

  private Object goodsIntroduceVideo;//简介视屏

  private Object goodsIntroduceSnapshot;//简介快照

  private Object goodsLink;//商品链接

  /**
   * loopPrice, loopPriceUnit and loopNumber are Object, unlike the int goods figures above, so
   * arithmetic on them needs a type check and conversion first; loopPriceStr holds the parsed
   * amount text.
   */
  private Object loopPrice;//轮回价格

  private Object loopPriceUnit;//轮回价格单位

  private Object loopNumber;//轮回次数

  /**
   * The red-packet price, unit and count are also Object; redPriceStr carries the amount as text.
   */
  private Object redPrice;//发货红包金额

  private Object redPriceUnit;//发货红包金额单位

  private Object redNumber;//发货红包个数

  private int isFriend; //是否成为好友

  /**
   * personNickname and personImage are display text stored apart from any id; nothing links them
   * to createPersonId here.
   */
  private String personNickname;//昵称

  private String personImage;//头像

  /**
   * redSurplus is an int that defaults to 0, so a release whose remaining count was never set
   * looks the same as one with none left.
   */
  private int redSurplus;//剩余的红包数量》》与个数不一样，总数＝3list：getRedNumber总数..

  /**
   * The share, read, drainage and business ids are Object, so an id may arrive as any type or as
   * null.
   */
  private Object shareId;//主动分享者id

  private Object readId;//阅读者id
   
  private Object drainageId;//引流者id
  
  private Object businessId;//商户id

  /**
   * redPriceStr, goodsPriceStr and loopPriceStr are filled apart from their raw amounts. After a
   * setter changes an amount, its text keeps the old value until it is set too.
   */
  private String redPriceStr;//将以分为单位的红包价格解析

  private String goodsPriceStr;//将以分为单位的商品价格解析

  private String createDateStr;//创建日期 将13位时间戳解析成日期格式

  /**
   * createDateStart, createDateEnd, keyword and modifyDateStart are plain Object fields; setting
   * them changes no other field.
   */
  private Object createDateStart;//生成时间起

  private Object createDateEnd;//生成时间止

  private Object keyword;//关键字

  private String loopPriceStr;//轮回金额:将以分为单位的金额解析

  private Object modifyDateStart;//修改时间起

	/**
	 * Every accessor below only reads or writes its one field; none converts units, formats dates
	 * or validates input.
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

	public Object getPositionId() {
		return positionId;
	}

	public void setPositionId(Object positionId) {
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

	public String getEndEffectStr() {
		return endEffectStr;
	}

	public void setEndEffectStr(String endEffectStr) {
		this.endEffectStr = endEffectStr;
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

	public int getGoodsCommission() {
		return goodsCommission;
	}

	public void setGoodsCommission(int goodsCommission) {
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

	public Object getGoodsTitleImage() {
		return goodsTitleImage;
	}

	public void setGoodsTitleImage(Object goodsTitleImage) {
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

	public Object getGoodsIntroduceVideo() {
		return goodsIntroduceVideo;
	}

	public void setGoodsIntroduceVideo(Object goodsIntroduceVideo) {
		this.goodsIntroduceVideo = goodsIntroduceVideo;
	}

	public Object getGoodsIntroduceSnapshot() {
		return goodsIntroduceSnapshot;
	}

	public void setGoodsIntroduceSnapshot(Object goodsIntroduceSnapshot) {
		this.goodsIntroduceSnapshot = goodsIntroduceSnapshot;
	}

	public Object getGoodsLink() {
		return goodsLink;
	}

	public void setGoodsLink(Object goodsLink) {
		this.goodsLink = goodsLink;
	}

	public Object getLoopPrice() {
		return loopPrice;
	}

	public void setLoopPrice(Object loopPrice) {
		this.loopPrice = loopPrice;
	}

	public Object getLoopPriceUnit() {
		return loopPriceUnit;
	}

	public void setLoopPriceUnit(Object loopPriceUnit) {
		this.loopPriceUnit = loopPriceUnit;
	}

	public Object getLoopNumber() {
		return loopNumber;
	}

	public void setLoopNumber(Object loopNumber) {
		this.loopNumber = loopNumber;
	}

	public Object getRedPrice() {
		return redPrice;
	}

	public void setRedPrice(Object redPrice) {
		this.redPrice = redPrice;
	}

	public Object getRedPriceUnit() {
		return redPriceUnit;
	}

	public void setRedPriceUnit(Object redPriceUnit) {
		this.redPriceUnit = redPriceUnit;
	}

	public Object getRedNumber() {
		return redNumber;
	}

	public void setRedNumber(Object redNumber) {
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

	public Object getShareId() {
		return shareId;
	}

	public void setShareId(Object shareId) {
		this.shareId = shareId;
	}

	public Object getReadId() {
		return readId;
	}

	public void setReadId(Object readId) {
		this.readId = readId;
	}

	public Object getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Object businessId) {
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

	/**
	 * isFriend is an int flag; any value, not only 0 or 1, is returned as stored.
	 */
	public int getIsFriend() {
		return isFriend;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	public Object getDrainageId() {
		return drainageId;
	}

	public void setDrainageId(Object drainageId) {
		this.drainageId = drainageId;
	}

	

}
