/*
 * Holds person, account, binding, member, address and authorization values in a single flat
 * object, with int and String fields only and no nested beans. Some names match fields that Person
 * spreads across its nested beans, such as memberLevel, addressContent and assetId, but no code
 * here copies values between the classes. Every int field reads 0 and every String reads null
 * until set, and setters store their argument with no checks.
 */
package com.zk.melvitro.model;

public class PersonExt {
    /**
     * A static constant shared by all instances and exposed by the static getter below; it is not
     * per-object state, and no setter changes it.
     */
    private static final long serialVersionUID = -3069725841264582638L;
    /**
     * A String that reads null until set, with no format enforced.
     */
    private String personCode;
    private int personId;
    private String personImage;
    private String personNickname;
    private int personSex;
    private String personSign;
    private int isDel;
    /**
     * isLock and isDisable are ints here, but they are Objects in Person.PersonDetailBean, so a
     * value copied between the two needs a conversion.
     */
    private int isLock;
    private int isDisable;
    /**
     * The int flags through isBoundIdentity accept any int, not only 0 and 1.
     */
    private int isRednet;
    private String accountNo;
    private int accountId;
    private int isBoundPhone;
    private int isBoundMail;
    private int isBoundIdentity;
    private int memberLevel;
    /**
     * A single String, compared with the four separate fields of Person.AddressBean.
     */
    private String addressContent;
    private int assetId;
    private String authorizeName;
    private int authorizeType;
    /**
     * Stored as a plain String and returned unchanged.
     */
    private String authorizeToken;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private String queryPersonName;
    private String phoneNumber;
    private String authorizePhone;
    /**
     * An int here, so unset reads 0, while it is an Object elsewhere and reads null.
     */
    private int isFriend;

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Static, so it is called on the class rather than an instance, and it returns the fixed
     * constant above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public String getAuthorizeName() {
        return authorizeName;
    }

    public void setAuthorizeName(String authorizeName) {
        this.authorizeName = authorizeName;
    }

    public int getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(int authorizeType) {
        this.authorizeType = authorizeType;
    }

    public String getAuthorizeToken() {
        return authorizeToken;
    }

    public void setAuthorizeToken(String authorizeToken) {
        this.authorizeToken = authorizeToken;
    }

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

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public String getQueryPersonName() {
        return queryPersonName;
    }

    /**
     * Stores the argument as given, including null.
     */
    public void setQueryPersonName(String queryPersonName) {
        this.queryPersonName = queryPersonName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAuthorizePhone() {
        return authorizePhone;
    }

    /**
     * Separate from phoneNumber; setting one does not change the other.
     */
    public void setAuthorizePhone(String authorizePhone) {
        this.authorizePhone = authorizePhone;
    }

}
