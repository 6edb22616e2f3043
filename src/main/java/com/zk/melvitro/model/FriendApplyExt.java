/*
 * Extends FriendApply with its own personImage and personNickname fields and overrides their
 * accessors, so values set on an instance of this class land here while the inherited fields stay
 * null.
 */
package com.zk.melvitro.model;

public class FriendApplyExt extends FriendApply{

	
	private static final long serialVersionUID = -6646145210803879834L;
	private String personImage;
	private String personNickname;
	 
	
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
