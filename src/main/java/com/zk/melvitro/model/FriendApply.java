/*
 * Carries one friend request: creator and recipient ids, request type, state, remark, creation
 * time and a delete flag, plus an image and a nickname. Every field is a boxed type, so null marks
 * a value never set, unlike the int-based beans in this package. The eight-argument constructor
 * fills the request fields only, and toString renders those same eight as one line of text.
 */
package com.zk.melvitro.model;

import java.io.Serializable;
import java.util.Date;

public class FriendApply implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; data written under a different value fails
	 * to read back with InvalidClassException, so changing it makes earlier serialized forms
	 * unreadable.
	 */
	private static final long serialVersionUID = 6813539452156452480L;
	private Integer applyId;// 申请ID
	private Integer recipientPersonId;// 接收人
	private Integer friendType;// 好友类型(0邀请1手动加 2手机3微信4钉钉 )
	private Integer applyState;// 状态
	private String applyRemark;// 备注
	private Integer createPersonId;// 创建人
	/**
	 * The setter keeps the caller's Date object and the getter returns that same object, so
	 * changing either Date afterwards changes this request's time too.
	 */
	private Date createDate;// 创建时间
	private Integer isDel;// 是否删除(0否 1是)

	/**
	 * Neither constructor nor toString touches these two fields; FriendApplyExt overrides both
	 * accessors with its own fields, so on such an instance these stay null.
	 */
	private String personImage;
	private String personNickname;
	public FriendApply() {
	}

	public FriendApply(Integer applyId, Integer recipientPersonId,
			Integer friendType, Integer applyState, String applyRemark,
			Integer createPersonId, Date createDate, Integer isDel) {
		this.applyId = applyId;
		this.recipientPersonId = recipientPersonId;
		this.friendType = friendType;
		this.applyState = applyState;
		this.applyRemark = applyRemark;
		this.createPersonId = createPersonId;
		this.createDate = createDate;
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

	public void setApplyId(Integer applyId) {
		this.applyId = applyId;
	}

	public Integer getApplyId() {
		return this.applyId;
	}

	public void setRecipientPersonId(Integer recipientPersonId) {
		this.recipientPersonId = recipientPersonId;
	}

	public Integer getRecipientPersonId() {
		return this.recipientPersonId;
	}

	public void setFriendType(Integer friendType) {
		this.friendType = friendType;
	}

	public Integer getFriendType() {
		return this.friendType;
	}

	public void setApplyState(Integer applyState) {
		this.applyState = applyState;
	}

	public Integer getApplyState() {
		return this.applyState;
	}

	public void setApplyRemark(String applyRemark) {
		this.applyRemark = applyRemark;
	}

	public String getApplyRemark() {
		return this.applyRemark;
	}

	public void setCreatePersonId(Integer createPersonId) {
		this.createPersonId = createPersonId;
	}

	public Integer getCreatePersonId() {
		return this.createPersonId;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setIsDel(Integer isDel) {
		this.isDel = isDel;
	}

	public Integer getIsDel() {
		return this.isDel;
	}

	/**
	 * Prints each field as label[name]:[value], separated by commas; null fields print as the text
	 * null. personImage and personNickname are not included.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("申请ID[applyId]:[" + getApplyId() + "]" + ",");
		sb.append("接收人[recipientPersonId]:[" + getRecipientPersonId() + "]"
				+ ",");
		sb.append("好友类型(0邀请1手动加 2手机3微信4钉钉 )[friendType]:["
				+ getFriendType() + "]" + ",");
		sb.append("状态[applyState]:[" + getApplyState() + "]" + ",");
		sb.append("备注[applyRemark]:[" + getApplyRemark() + "]" + ",");
		sb.append("创建人[createPersonId]:[" + getCreatePersonId() + "]" + ",");
		sb.append("创建时间[createDate]:[" + getCreateDate() + "]" + ",");
		sb.append("是否删除(0否 1是)[isDel]:[" + getIsDel() + "]" + ",");
		// Removes the comma left by the last append, so a tail of [isDel]:[0], becomes
		// [isDel]:[0]; the buffer is never empty at this point, so the check always passes.
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}
}
