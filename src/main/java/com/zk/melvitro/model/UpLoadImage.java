/*
 * Holds one attachment record as a mutable bean: every field is private and reached only through a
 * getter and setter pair that stores or returns the value with no checks or conversion.
 */
package com.zk.melvitro.model;

public class UpLoadImage {
	
	/**
	 * A primitive int, so an instance that was never given an id reports 0 rather than null;
	 * storageMode, createPersonId and isDel behave the same way.
	 */
	private int attachmentId;
	private String attachmentOldName;//原名称
	private String attachmentNewName;//新名称
	private int storageMode;//存储方式
	private String attachmentToken;//资源访问标识
	private String accessUrl;//资源访问位置
	private int createPersonId;
	/**
	 * Both dates are raw strings: nothing here parses them, checks their format or checks that
	 * modifyDate comes after createDate.
	 */
	private String createDate;
	private String modifyDate;
	private int isDel;
	
	
	public int getAttachmentId() {
		return attachmentId;
	}
	public void setAttachmentId(int attachmentId) {
		this.attachmentId = attachmentId;
	}
	public String getAttachmentOldName() {
		return attachmentOldName;
	}
	public void setAttachmentOldName(String attachmentOldName) {
		this.attachmentOldName = attachmentOldName;
	}
	public String getAttachmentNewName() {
		return attachmentNewName;
	}
	public void setAttachmentNewName(String attachmentNewName) {
		this.attachmentNewName = attachmentNewName;
	}
	public int getStorageMode() {
		return storageMode;
	}
	public void setStorageMode(int storageMode) {
		this.storageMode = storageMode;
	}
	public String getAttachmentToken() {
		return attachmentToken;
	}
	public void setAttachmentToken(String attachmentToken) {
		this.attachmentToken = attachmentToken;
	}
	public String getAccessUrl() {
		return accessUrl;
	}
	public void setAccessUrl(String accessUrl) {
		this.accessUrl = accessUrl;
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
