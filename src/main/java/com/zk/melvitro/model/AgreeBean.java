/*
 * Data holder for an invite record: invite, community, person and creator ids, an invite state,
 * creation and modification date strings and a deletion flag, all exposed through plain getters
 * and setters.
 */
package com.zk.melvitro.model;

public class AgreeBean {

    private int inviteId;
    private int communityId;
    private int personId;
    /**
     * inviteState is a raw int with no named constants here, so callers compare bare numbers; it
     * reads 0 when unset.
     */
    private int inviteState;
    private int createPersonId;
    /**
     * Dates are kept as unparsed strings, so any ordering or comparison is up to callers.
     */
    private String createDate;
    private String modifyDate;
    /**
     * isDel is an int flag, read as 0 until set.
     */
    private int isDel;

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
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

    public int getInviteState() {
        return inviteState;
    }

    public void setInviteState(int inviteState) {
        this.inviteState = inviteState;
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
}
