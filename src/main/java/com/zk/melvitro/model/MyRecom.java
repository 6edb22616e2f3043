/*
 * Describes one entry in a list of invited people, pairing numeric ids with display data;
 * MyRecommend carries a list of these, and no field is checked.
 */
package com.zk.melvitro.model;

public class MyRecom {
	/**
	 * The ids and fansNumber are primitive ints, so a value never set reads as 0 and cannot be
	 * told apart from a real zero.
	 */
	private int inviteId;
	private int personId;
	private int personParentId;
	/**
	 * createDate is kept as text, in whatever format it arrives.
	 */
	private String createDate;
	private String personImage;
	private String personNickname;
	private int fansNumber;
	

	public int getInviteId() {
		return inviteId;
	}
	public void setInviteId(int inviteId) {
		this.inviteId = inviteId;
	}
	public int getPersonId() {
		return personId;
	}
	public void setPersonId(int personId) {
		this.personId = personId;
	}
	public int getPersonParentId() {
		return personParentId;
	}
	public void setPersonParentId(int personParentId) {
		this.personParentId = personParentId;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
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
	public int getFansNumber() {
		return fansNumber;
	}
	public void setFansNumber(int fansNumber) {
		this.fansNumber = fansNumber;
	}


	
}
