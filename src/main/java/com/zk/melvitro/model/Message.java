/*
 * Represents one message for a recipient, with type codes, title, content, creator, timestamps and
 * read, trash and delete flags. It renders itself for logging through toString. It is Serializable
 * with a fixed serialVersionUID. It can be built empty and filled by setters, or filled in one
 * step by the full constructor.
 */
package com.zk.melvitro.model;

import java.io.Serializable;

public class Message implements Serializable {

    // Fields

    private static final long serialVersionUID = -6233960187309500253L;
    /**
     * Boxed Integers, unlike the ints in IsReadBean, so an unset field is null rather than 0, and
     * unboxing a null one throws NullPointerException.
     */
    private Integer messageId; //消息ID
    private Integer recipient; //接收人
    private Integer messageTopLevelType; //消息大类型 默认0系统消息
    private Integer messageType; //消息小类型
    private String messageTitle; //标题
    private String messageContent; //内容
    private Integer createPersonId; //创建人
    private String createDate; //创建时间
    private String modifyDate;
    /**
     * Read state is a String while the trash and delete flags are Integers, so callers must
     * compare it as text.
     */
    private String isRead;//是否已读
    private Integer isTrash;//是否垃圾
    private Integer isDel; //是否删除 0否 1是


    /**
     * Leaves every field null.
     */
    public Message(){}
	
    /** full constructor */
    public Message(Integer messageId,
			Integer recipient, Integer messageTopLevelType,
			Integer messageType, String messageTitle,
			String messageContent, Integer createPersonId, String createDate,
			String modifyDate,String isRead,Integer isTrash,Integer isDel){
    	
        // Argument order matters: recipient, messageTopLevelType and messageType are adjacent
        // Integers, so swapping them still compiles and stores values in the wrong fields.
        this.messageId = messageId;
        this.recipient = recipient;
        this.messageTopLevelType = messageTopLevelType;
        this.messageType = messageType;
        this.messageTitle = messageTitle;
        this.messageContent = messageContent;
        this.createPersonId = createPersonId;
        this.createDate = createDate;
        this.modifyDate = modifyDate;
        this.isRead = isRead;
        this.isTrash = isTrash;
        this.isDel = isDel;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setRecipient(Integer recipient) {
        this.recipient = recipient;
    }

    public Integer getRecipient() {
        return recipient;
    }

    public void setMessageTopLevelType(Integer messageTopLevelType) {
        this.messageTopLevelType = messageTopLevelType;
    }

    public Integer getMessageTopLevelType() {
        return messageTopLevelType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setCreatePersonId(Integer createPersonId) {
        this.createPersonId = createPersonId;
    }

    public Integer getCreatePersonId() {
        return createPersonId;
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

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsTrash(Integer isTrash) {
        this.isTrash = isTrash;
    }

    public Integer getIsTrash() {
        return isTrash;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public Integer getIsDel() {
        return isDel;
    }
    @Override
    public String toString() {
		// Builds one label:[value], segment per field; string concatenation prints a null field as
		// the text null.
		StringBuffer sb = new StringBuffer();
		sb.append("消息ID[messageId]:[" + getMessageId() + "],");
		sb.append("接收人[recipient]:[" + getRecipient() + "],");
		sb.append("默认 0 系统消息[messageTopLevelType]:["	+ getMessageTopLevelType() + "],");
		sb.append("默认0 充值 1 转账 2 提现 3 红包 4 专属红包 5 本科 6 硕士 7 博士[messageType]:["+ getMessageType() + "],");
		sb.append("标题[messageTitle]:[" + getMessageTitle() + "],");
		sb.append("内容[messageContent]:[" + getMessageContent() + "],");
		sb.append("创建人[createPersonId]:[" + getCreatePersonId() + "],");
		sb.append("创建时间[createDate]:["	+ getCreateDate() + "],");
		sb.append("修改时间[modifyDate]:[" + getModifyDate() + "],");
		sb.append("是否已读[isRead]:[" + getIsRead() + "],");
		sb.append("是否垃圾[isTrash]:["	+ getIsTrash() + "],");
		sb.append("是否删除(0否 1是)[isDel]:[" + getIsDel() + "],");
		// Each segment ends with a comma, so this drops the last one. After twelve appends the
		// length is always above zero, so the check always passes and the output ends like
		// [isDel]:[0] with no trailing comma.
		if (sb.length() > 0)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}



}
