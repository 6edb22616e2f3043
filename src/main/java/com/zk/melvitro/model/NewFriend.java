/*
 * Carries one friend request's ids, type, state and remark, together with a nickname and image for
 * display. The accessors store and return values without checks.
 */
package com.zk.melvitro.model;

public class NewFriend {

	
	/**
	 * 发布ID
	 */
	private Integer applyId;

	/**
	 * 申请人的Id
	 */
	private Integer recipientPersonId;
	
	/**
	 * 申请人标签
	 */
	private Integer friendType;
	
	/**
	 * 申请状态 值参考FriendShipState
	 */
	private Integer applyState;
	
	/**
	 * 申请原因
	 */
	private String applyRemark;
	
	/**
	 * 添加人 四大金刚生成,修改时不传
	 */
	private Integer createPersonId;
		
	/**
	 * Like the other id and state fields, isDel is a boxed Integer, so an unset value reads as
	 * null rather than 0. Unboxing it, as in a comparison with an int, throws NullPointerException
	 * when it is null.
	 */
	private Integer isDel;
	
	/**  用户头像 */
	private String personImage;
	
	/**昵称*/
	private String personNickname;
	
	
	
	private static final long serialVersionUID = 6813539452156452480L;

	public Integer getApplyId() {
		return applyId;
	}

	public void setApplyId(Integer applyId) {
		this.applyId = applyId;
	}

	public Integer getRecipientPersonId() {
		return recipientPersonId;
	}

	public void setRecipientPersonId(Integer recipientPersonId) {
		this.recipientPersonId = recipientPersonId;
	}

	public Integer getFriendType() {
		return friendType;
	}

	public void setFriendType(Integer friendType) {
		this.friendType = friendType;
	}

	public Integer getApplyState() {
		return applyState;
	}

	/**
	 * No check is made that the value is one of the defined states; any Integer, including null,
	 * is stored.
	 */
	public void setApplyState(Integer applyState) {
		this.applyState = applyState;
	}

	public String getApplyRemark() {
		return applyRemark;
	}

	public void setApplyRemark(String applyRemark) {
		this.applyRemark = applyRemark;
	}

	public Integer getCreatePersonId() {
		return createPersonId;
	}

	public void setCreatePersonId(Integer createPersonId) {
		this.createPersonId = createPersonId;
	}

	public Integer getIsDel() {
		return isDel;
	}

	public void setIsDel(Integer isDel) {
		this.isDel = isDel;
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
	

		
		
		
}
