/*
 * Holds one user's profile and account data as a flat mutable bean. It covers identity, avatar and
 * QR code, membership and bound phone, mail and identity flags, lock state, third-party
 * authorization, address and contact details, friend relation and relationship-chain freezing.
 * Fields mix int, String and Object: the int ones read 0 until set, while the Object ones keep a
 * value of any type and are null when absent. Every accessor stores or returns its field
 * unchanged, with no checks or conversions.
 */
package com.zk.melvitro.model;

public class InfoBean {

	/**
	 * Int ids read 0 until set, so 0 cannot be told apart from an id never filled in.
	 */
	private int personId;//用户id
    private String personCode;//用户编号
    private int accountId;    //账户ID
    /**
     * Typed Object, like many fields here, so the stored value may be a string, a number, a map or
     * null; cast it only after an instanceof check, or a ClassCastException follows.
     */
    private Object personImage;     //用户头像
    private Object personQrcode;  //用户二维码
    private String  personNickname;     //用户昵称
    private int personSex;     //用户性别
    private Object personSign;    //个人签名
    /**
     * These four flags are ints starting at 0, which their comments read as the negative case, so
     * a new instance counts as not a member and nothing bound until set.
     */
    private int isRednet  ;   //是否为电商会员  默认0 不是，1是
    private int isBoundPhone ;     //是否绑定手机号  0未绑定  1已绑定
    private int isBoundMail  ;   //是否绑定邮箱  0未绑定  1已绑定
    private int isBoundIdentity  ;    //是否绑定身份证号0未绑定  1已绑定
    /**
     * Times are unparsed strings; ordering two of them by text is correct only when both share one
     * fixed-width format.
     */
    private String createDate; //创建时间
    private String modifyDate;     //修改时间
    /**
     * Starts at 0, so an instance built without setIsDel reads as not deleted.
     */
    private int isDel    ;   //删除标识 0-正常 1-删除
    private Object accountNo;   //用户账号
    /**
     * Unlike isDel, these two flags are Object, so absence shows as null rather than 0. A check
     * must cope with null, a number 1 or a string "1", since Integer.valueOf(1).equals("1") is
     * false.
     */
    private Object isLock;       //锁定标识 0否1是
    private Object isDisable;   //禁用标识 0否1是
    private Object authorizeName;   //第三方授权方登录名
    private Object authorizeType ;     //授权方类型 qq 新浪
    private Object accessToken;       //access_token
    private Object otherToken;   //other_token
    /**
     * Starts at 0, so an unset instance reads as level 0 until setMemberLevel runs.
     */
    private int memberLevel;       //会员等级 0-vip
    private Object assetId;       //用户资产Id
    private Object bindPhoneNumber;  //绑定手机号
    private Object addressContent;   //收货地址信息（第一条）
    private Object addressId;     //收货地址Id
    private Object contactName;    //收货人姓名
    private Object contactNumber;  //收货人手机号
    private Object phoneNumber;    //收货默认联系人手机号
    private Object friendMemberLevel;   //好友会员等级
    private Object friendPersonNickname;    //好友用户昵称
    /**
     * Unlike the two friend fields above it, this is an int, so it reads 0 (not a friend) when
     * unset instead of null.
     */
    private int isFriend        ;    //是否为好友 0非好友 1-好友
    /**
     * Both ends of a time range are held as Object; nothing in this class checks that the start
     * comes before the end.
     */
    private Object modifyDateStart;    //操作时间（开始时间）
    private Object modifyDateEnd;    //操作时间（结束时间）
    private Object cardNo;   //银行卡号
    private String authorizePhone;  //手机号 (只针对企业号用户)
    /**
     * Typed Object, so a value of 1 may arrive as a number or as text; test for both before
     * relying on endEffect.
     */
    private Object frozenRelationshipChain ;    //是否冻结关系链：1为冻结 （返回1时间取endEffect）
    private Object endEffect ;   //挂单冻结 截止时间
    /**
     * Parent user id in the relationship chain, held as Object and null until set.
     */
    private Object personParentId ;   //父级用户id   用户关系链
	public int getPersonId() {
		return personId;
	}
	public void setPersonId(int personId) {
		this.personId = personId;
	}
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
	public Object getPersonImage() {
		return personImage;
	}
	public void setPersonImage(Object personImage) {
		this.personImage = personImage;
	}
	public Object getPersonQrcode() {
		return personQrcode;
	}
	public void setPersonQrcode(Object personQrcode) {
		this.personQrcode = personQrcode;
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
	public Object getPersonSign() {
		return personSign;
	}
	public void setPersonSign(Object personSign) {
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
	public Object getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(Object accountNo) {
		this.accountNo = accountNo;
	}
	public Object getIsLock() {
		return isLock;
	}
	public void setIsLock(Object isLock) {
		this.isLock = isLock;
	}
	public Object getIsDisable() {
		return isDisable;
	}
	public void setIsDisable(Object isDisable) {
		this.isDisable = isDisable;
	}
	public Object getAuthorizeName() {
		return authorizeName;
	}
	public void setAuthorizeName(Object authorizeName) {
		this.authorizeName = authorizeName;
	}
	public Object getAuthorizeType() {
		return authorizeType;
	}
	public void setAuthorizeType(Object authorizeType) {
		this.authorizeType = authorizeType;
	}
	public Object getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(Object accessToken) {
		this.accessToken = accessToken;
	}
	public Object getOtherToken() {
		return otherToken;
	}
	public void setOtherToken(Object otherToken) {
		this.otherToken = otherToken;
	}
	public int getMemberLevel() {
		return memberLevel;
	}
	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}
	public Object getAssetId() {
		return assetId;
	}
	public void setAssetId(Object assetId) {
		this.assetId = assetId;
	}
	public Object getBindPhoneNumber() {
		return bindPhoneNumber;
	}
	public void setBindPhoneNumber(Object bindPhoneNumber) {
		this.bindPhoneNumber = bindPhoneNumber;
	}
	public Object getAddressContent() {
		return addressContent;
	}
	public void setAddressContent(Object addressContent) {
		this.addressContent = addressContent;
	}
	public Object getAddressId() {
		return addressId;
	}
	public void setAddressId(Object addressId) {
		this.addressId = addressId;
	}
	public Object getContactName() {
		return contactName;
	}
	public void setContactName(Object contactName) {
		this.contactName = contactName;
	}
	public Object getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(Object contactNumber) {
		this.contactNumber = contactNumber;
	}
	public Object getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(Object phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public Object getFriendMemberLevel() {
		return friendMemberLevel;
	}
	public void setFriendMemberLevel(Object friendMemberLevel) {
		this.friendMemberLevel = friendMemberLevel;
	}
	public Object getFriendPersonNickname() {
		return friendPersonNickname;
	}
	public void setFriendPersonNickname(Object friendPersonNickname) {
		this.friendPersonNickname = friendPersonNickname;
	}
	public int getIsFriend() {
		return isFriend;
	}
	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}
	public Object getModifyDateStart() {
		return modifyDateStart;
	}
	public void setModifyDateStart(Object modifyDateStart) {
		this.modifyDateStart = modifyDateStart;
	}
	public Object getModifyDateEnd() {
		return modifyDateEnd;
	}
	public void setModifyDateEnd(Object modifyDateEnd) {
		this.modifyDateEnd = modifyDateEnd;
	}
	public Object getCardNo() {
		return cardNo;
	}
	public void setCardNo(Object cardNo) {
		this.cardNo = cardNo;
	}
	/**
	 * These accessors are not in field order: personParentId's pair sits here and authorizePhone's
	 * pair comes at the end.
	 */
	public Object getPersonParentId() {
		return personParentId;
	}
	public void setPersonParentId(Object personParentId) {
		this.personParentId = personParentId;
	}
	public Object getFrozenRelationshipChain() {
		return frozenRelationshipChain;
	}
	public void setFrozenRelationshipChain(Object frozenRelationshipChain) {
		this.frozenRelationshipChain = frozenRelationshipChain;
	}
	public Object getEndEffect() {
		return endEffect;
	}
	public void setEndEffect(Object endEffect) {
		this.endEffect = endEffect;
	}

	public String getAuthorizePhone() {
		return authorizePhone;
	}

	public void setAuthorizePhone(String authorizePhone) {
		this.authorizePhone = authorizePhone;
	}
}
