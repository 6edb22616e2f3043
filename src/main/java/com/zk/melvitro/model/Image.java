/*
 * Pairs an attachment token with an access path for one picture; both are plain strings stored and
 * returned unchanged.
 */
package com.zk.melvitro.model;

public class Image {

	private String attachmentToken;//获取图片的token  
	private String accessUrl;//图片的路径
	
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
	
	
}
