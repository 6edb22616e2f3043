/*
 * Data holder for one community entry: its number, label id and name, numeric ids for the
 * community, person and creator, title and introduction text with image strings, dates, a deletion
 * flag, the person's nickname and image, a role, a member count, a member person id and a shop
 * flag. Each field is read and written through a plain getter and setter that store and return it
 * unchanged. Primitive int fields read 0 when unset, while String and Object fields read null.
 */
package com.zk.melvitro.model;

public class CommunityItem {

    private String communityNo;
    /**
     * communityLabelId is a String while communityId and personId are ints, so label ids must be
     * compared with equals rather than ==.
     */
    private String communityLabelId;
    private int communityId;
    private int personId;
    private String communityTitle;
    private String communityTitleImage;
    private String communityIntroduce;
    private String communityIntroduceImage;
    private int createPersonId;
    private String createDate;
    private String modifyDate;
    private int isDel;
    private String personNickname;
    private String personImage;
    private String communityRole;
    /**
     * communityNumber is a plain int set directly; nothing here keeps it in step with any list of
     * members.
     */
    private int communityNumber;
    private String labelName;
    /**
     * Typed Object, so any value can be stored, and callers must check its type before casting;
     * null until set.
     */
    private Object memberPersonId;
    /**
     * isShop, like isDel, is an int flag with no named constants here and reads 0 until set.
     */
    private int isShop;

    public String getCommunityNo() {
        return communityNo;
    }

    public void setCommunityNo(String communityNo) {
        this.communityNo = communityNo;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getCommunityTitle() {
        return communityTitle;
    }

    public void setCommunityTitle(String communityTitle) {
        this.communityTitle = communityTitle;
    }

    public String getCommunityTitleImage() {
        return communityTitleImage;
    }

    public void setCommunityTitleImage(String communityTitleImage) {
        this.communityTitleImage = communityTitleImage;
    }

    public String getCommunityIntroduce() {
        return communityIntroduce;
    }

    public void setCommunityIntroduce(String communityIntroduce) {
        this.communityIntroduce = communityIntroduce;
    }

    public String getCommunityIntroduceImage() {
        return communityIntroduceImage;
    }

    public void setCommunityIntroduceImage(String communityIntroduceImage) {
        this.communityIntroduceImage = communityIntroduceImage;
    }

    public String getCommunityLabelId() {
        return communityLabelId;
    }

    public void setCommunityLabelId(String communityLabelId) {
        this.communityLabelId = communityLabelId;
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

    public String getCommunityRole() {
        return communityRole;
    }

    public void setCommunityRole(String communityRole) {
        this.communityRole = communityRole;
    }

    public int getCommunityNumber() {
        return communityNumber;
    }

    public void setCommunityNumber(int communityNumber) {
        this.communityNumber = communityNumber;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Returns the Object exactly as stored; casting it to a type it does not have throws
     * ClassCastException.
     */
    public Object getMemberPersonId() {
        return memberPersonId;
    }

    public void setMemberPersonId(Object memberPersonId) {
        this.memberPersonId = memberPersonId;
    }

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }
}
