/*
 * Gathers four nested records for one person, covering detail, address, member and asset, into one
 * mutable container whose getters return the nested instances exactly as they were set. Several
 * values appear in more than one nested bean, such as personId, assetId and memberLevel. Each copy
 * is a separate field, and setting one never updates the others, so callers that need them to
 * agree must set each one themselves. Every nested class is static, so each can be built on its
 * own and then attached with its setter. No setter checks its argument, and reference fields stay
 * null until set.
 */
package com.zk.melvitro.model;

public class Person {

    /**
     * Null until setPersonDetail runs; this holds for address, member and asset as well.
     */
    private PersonDetailBean personDetail;
    private AddressBean address;
    private MemberBean member;
    private AssetBean asset;

    public PersonDetailBean getPersonDetail() {
        return personDetail;
    }

    /**
     * Replaces the reference as a whole; the old bean is not altered or copied.
     */
    public void setPersonDetail(PersonDetailBean personDetail) {
        this.personDetail = personDetail;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public AssetBean getAsset() {
        return asset;
    }

    /**
     * Stores the given AssetBean as is; its assetId is not copied into personDetail.
     */
    public void setAsset(AssetBean asset) {
        this.asset = asset;
    }

    /**
     * Has the same field names as PaymentPersonBean.PersonDetailExtBean, but several are typed
     * more narrowly: identityNo, identityName, personSign and accessToken are Strings, and
     * assetId, memberLevel and authorizeType are ints. A value copied between the two classes may
     * therefore need a cast or a conversion.
     */
    public static class PersonDetailBean {

        private int detailId;
        private int personId;
        private int accountId;
        private String accountNo;
        /**
         * Object-typed, so the getter returns any stored type; check it before casting.
         */
        private Object personParentId;
        private String personImage;
        private String personQrcode;
        private String personNickname;
        /**
         * Any int is accepted, and no range is enforced.
         */
        private int personSex;
        private String authorizePhone;
        private Object bankCardNumber;
        /**
         * A String here, while the matching field elsewhere is an Object, so only String values
         * can be set.
         */
        private String identityNo;
        private String identityName;
        private Object identityImage;
        private Object personParentName;
        private String personSign;
        /**
         * The int flags from here to isBoundIdentity are not limited to 0 and 1; whatever int is
         * set is kept.
         */
        private int isRednet;
        private int isBoundPhone;
        private int isBoundMail;
        private int isBoundIdentity;
        private String createDate;
        private String modifyDate;
        /**
         * Defaults to 0 and has no effect on any other field.
         */
        private int isDel;
        private Object isFriend;
        /**
         * A String that reads null until set; it is stored and returned with no encoding or check.
         */
        private String accessToken;
        private Object isLock;
        private Object isDisable;
        /**
         * Defaults to 0; it is a separate copy from AssetBean.assetId, and the two are never kept
         * in step.
         */
        private int assetId;
        /**
         * Separate from MemberBean.memberLevel; setting one leaves the other as it was.
         */
        private int memberLevel;
        private Object modifyDateStart;
        private Object modifyDateEnd;
        /**
         * An int, so it reads 0 when unset, while the Object-typed version in PaymentPersonBean
         * reads null.
         */
        private int authorizeType;

        /**
         * The accessors come before the rest only by placement; their order does not change
         * behavior.
         */
        public int getAuthorizeType() {
            return authorizeType;
        }

        public void setAuthorizeType(int authorizeType) {
            this.authorizeType = authorizeType;
        }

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

        public void setBankCardNumber(Object bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        /**
         * Returns a String directly, so no cast is needed, unlike the Object getter of the same
         * name in PaymentPersonBean.
         */
        public String getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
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
         * May return null, since this field is still Object-typed here.
         */
        public Object getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(Object isFriend) {
            this.isFriend = isFriend;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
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

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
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
    }

    /**
     * All four fields are Strings. addressId is a String, unlike the int ids of the other nested
     * beans, so comparing two ids needs equals rather than ==.
     */
    public static class AddressBean {

        private String addressId;
        private String contactName;
        private String contactNumber;
        /**
         * Free text, stored and returned exactly as given.
         */
        private String addressContent;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getAddressContent() {
            return addressContent;
        }

        public void setAddressContent(String addressContent) {
            this.addressContent = addressContent;
        }
    }

    /**
     * Holds membership data with int ids and Object-typed validity and effect fields.
     */
    public static class MemberBean {

        private int memberId;
        /**
         * Has no link to PersonDetailBean.personId; a mismatch between the two is not detected
         * here.
         */
        private int personId;
        /**
         * Separate from PersonDetailBean.memberLevel.
         */
        private int memberLevel;
        /**
         * This field and the two that follow are Objects that read null until set; any date they
         * carry has no fixed type.
         */
        private Object memberTermValidity;
        private Object beginEffect;
        private Object endEffect;
        private String createDate;
        private String modifyDate;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getPersonId() {
            return personId;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public Object getMemberTermValidity() {
            return memberTermValidity;
        }

        public void setMemberTermValidity(Object memberTermValidity) {
            this.memberTermValidity = memberTermValidity;
        }

        public Object getBeginEffect() {
            return beginEffect;
        }

        public void setBeginEffect(Object beginEffect) {
            this.beginEffect = beginEffect;
        }

        public Object getEndEffect() {
            return endEffect;
        }

        public void setEndEffect(Object endEffect) {
            this.endEffect = endEffect;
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
     * Holds asset data with int ids and an isDel flag.
     */
    public static class AssetBean {

        private int assetId;
        private int personId;
        /**
         * Object-typed, so it accepts a value of any type and reads null until set.
         */
        private Object payPwd;
        private String createDate;
        private String modifyDate;
        /**
         * An int flag that defaults to 0.
         */
        private int isDel;

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public int getPersonId() {
            return personId;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public Object getPayPwd() {
            return payPwd;
        }

        public void setPayPwd(Object payPwd) {
            this.payPwd = payPwd;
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

        /**
         * Returns the raw int; how it is read is left to the caller.
         */
        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }
    }
}
