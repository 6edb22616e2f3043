/*
 * Pairs a payment-code record with an extended person-detail record in one mutable container built
 * from two static nested value classes. The outer object only stores references, so each getter
 * returns the same nested instance that was set, and edits made through it are seen by every
 * holder of that instance. No setter in this file checks its argument, so any value, including
 * null, is accepted, and no field depends on another. Until a setter runs, int fields read 0 and
 * reference fields read null, so a stored 0 looks the same as a field that was never set.
 */
package com.zk.melvitro.model;

public class PaymentPersonBean {

    /**
     * Null until setPaymentCode is called, so reading a nested field through getPaymentCode()
     * before then throws NullPointerException.
     */
    private PaymentCodeBean paymentCode;
    /**
     * Also null until set; it is independent of paymentCode, so either part can be present without
     * the other.
     */
    private PersonDetailExtBean personDetailExt;

    public PaymentCodeBean getPaymentCode() {
        return paymentCode;
    }

    /**
     * Replaces the reference as a whole and leaves the previously held bean unchanged.
     */
    public void setPaymentCode(PaymentCodeBean paymentCode) {
        this.paymentCode = paymentCode;
    }

    public PersonDetailExtBean getPersonDetailExt() {
        return personDetailExt;
    }

    public void setPersonDetailExt(PersonDetailExtBean personDetailExt) {
        this.personDetailExt = personDetailExt;
    }

    /**
     * Static nested, so it can be created and filled without any PaymentPersonBean and attached
     * later through setPaymentCode.
     */
    public static class PaymentCodeBean {

        /**
         * An int that defaults to 0, so an unset id and an id of 0 cannot be told apart.
         */
        private int paymentCodeId;
        private String paymentCode;
        /**
         * Kept as a bare int with no link to PersonDetailExtBean.personId; the two values are
         * never compared or synced here.
         */
        private int createPersonId;
        /**
         * Stored as text with no parsing, so whatever String is set comes back unchanged, and any
         * checking against a date is left to the caller.
         */
        private String paymentValidity;
        /**
         * Dates are Strings with no format enforced; sorting them as Strings matches time order
         * only when every value uses the same fixed-width layout.
         */
        private String createDate;
        private String modifyDate;

        public int getPaymentCodeId() {
            return paymentCodeId;
        }

        public void setPaymentCodeId(int paymentCodeId) {
            this.paymentCodeId = paymentCodeId;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public int getCreatePersonId() {
            return createPersonId;
        }

        public void setCreatePersonId(int createPersonId) {
            this.createPersonId = createPersonId;
        }

        public String getPaymentValidity() {
            return paymentValidity;
        }

        public void setPaymentValidity(String paymentValidity) {
            this.paymentValidity = paymentValidity;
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
    }

    /**
     * Holds int, String and Object fields side by side. An Object-typed field takes a value of any
     * type, so a reader must check its runtime type before casting; for example, a Long stored
     * through setIdentityNo and then cast to String throws ClassCastException.
     */
    public static class PersonDetailExtBean {

        private int detailId;
        private int personId;
        private int accountId;
        private String accountNo;
        /**
         * Declared as Object, so its getter returns the stored value with no conversion or type
         * check.
         */
        private Object personParentId;
        private String personImage;
        private String personQrcode;
        private String personNickname;
        /**
         * Any int is accepted; no range or set of allowed codes is enforced.
         */
        private int personSex;
        private String authorizePhone;
        /**
         * This and the Object fields that follow read null until set, unlike the int fields, which
         * read 0.
         */
        private Object bankCardNumber;
        private Object identityNo;
        private Object identityName;
        private Object identityImage;
        private Object personParentName;
        private Object personSign;
        /**
         * These flags are ints, not booleans, so values other than 0 and 1 are stored as given.
         */
        private int isRednet;
        private int isBoundPhone;
        private int isBoundMail;
        private int isBoundIdentity;
        /**
         * Separate from PaymentCodeBean.createDate; setting one never changes the other.
         */
        private String createDate;
        private String modifyDate;
        /**
         * An int flag that defaults to 0; it has no effect on any other field or getter.
         */
        private int isDel;
        private Object isFriend;
        /**
         * Declared as Object here but as String in Person.PersonDetailBean, so the two types are
         * not interchangeable without a cast.
         */
        private Object accessToken;
        private Object isLock;
        private Object isDisable;
        /**
         * Object-typed here, while the matching field in Person.PersonDetailBean is an int; moving
         * a value across needs an explicit conversion.
         */
        private Object assetId;
        private Object memberLevel;
        /**
         * These two fields are separate from modifyDate, and nothing here relates their values to
         * it or to each other.
         */
        private Object modifyDateStart;
        private Object modifyDateEnd;
        private Object authorizeType;

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public int getPersonId() {
            return personId;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        /**
         * Returns the stored reference as is; the caller must cast it to a concrete type after
         * checking it.
         */
        public Object getPersonParentId() {
            return personParentId;
        }

        public void setPersonParentId(Object personParentId) {
            this.personParentId = personParentId;
        }

        public String getPersonImage() {
            return personImage;
        }

        public void setPersonImage(String personImage) {
            this.personImage = personImage;
        }

        public String getPersonQrcode() {
            return personQrcode;
        }

        public void setPersonQrcode(String personQrcode) {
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

        public String getAuthorizePhone() {
            return authorizePhone;
        }

        public void setAuthorizePhone(String authorizePhone) {
            this.authorizePhone = authorizePhone;
        }

        public Object getBankCardNumber() {
            return bankCardNumber;
        }

        /**
         * Stores any Object with no format check.
         */
        public void setBankCardNumber(Object bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public Object getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(Object identityNo) {
            this.identityNo = identityNo;
        }

        public Object getIdentityName() {
            return identityName;
        }

        public void setIdentityName(Object identityName) {
            this.identityName = identityName;
        }

        public Object getIdentityImage() {
            return identityImage;
        }

        public void setIdentityImage(Object identityImage) {
            this.identityImage = identityImage;
        }

        public Object getPersonParentName() {
            return personParentName;
        }

        public void setPersonParentName(Object personParentName) {
            this.personParentName = personParentName;
        }

        public Object getPersonSign() {
            return personSign;
        }

        public void setPersonSign(Object personSign) {
            this.personSign = personSign;
        }

        /**
         * Returns the raw int flag; treating non-zero as true is up to the caller.
         */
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

        /**
         * May return null, because the field is Object-typed and has no default value.
         */
        public Object getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(Object isFriend) {
            this.isFriend = isFriend;
        }

        public Object getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(Object accessToken) {
            this.accessToken = accessToken;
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

        public Object getAssetId() {
            return assetId;
        }

        /**
         * Accepts any Object, including one of a different type than Person.PersonDetailBean uses
         * for assetId.
         */
        public void setAssetId(Object assetId) {
            this.assetId = assetId;
        }

        public Object getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(Object memberLevel) {
            this.memberLevel = memberLevel;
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

        /**
         * The last getter in the class; like the others here, it returns the field unchanged.
         */
        public Object getAuthorizeType() {
            return authorizeType;
        }

        /**
         * Stores whatever Object is given, for example an Integer or a String, with no type check.
         */
        public void setAuthorizeType(Object authorizeType) {
            this.authorizeType = authorizeType;
        }
    }
}
