/*
 * Copies one intercom message from the TCP layer's UcsMessage into a Serializable bean, one field
 * per getter, so it can be passed on without the packet object. The send time goes through
 * CocUtils.formatTime both in the constructor and in setCurrentTime. Every other field is stored
 * exactly as received or set.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;
import com.lanlevio.tcp.packet.UcsMessage;

import java.io.Serializable;

/**
 * 对讲消息
 */
public class CocMessage implements Serializable{

	private static final long serialVersionUID = 3627634152644406732L;


	/**
     *  必须，消息接收方
     */
    private String touid;

    /**
     * 必须，消息内容
     */
    private String msg;

    /**
     * 必须，消息唯一Id
     */
    private String msgId;

    /**
     *  必须，扩展字段，可用于区分消息场景
     */
    private int extra_mine;

    /**
     * 必须，消息类型
     */
    private int type;

    /**
     * 消息发送方
     */
    private String formuid;

    /**
     * 图片消息名称
     */
    private String fileName;

    /**
     *图片消息尺寸
     */
    private String fileSize;

    /**
     * Each value is read once from ucsMessage at construction, so later changes to ucsMessage do
     * not reach this object; a null argument throws NullPointerException at the first getter call.
     */
    public CocMessage(UcsMessage ucsMessage) {
        touid = ucsMessage.getTouid();
        msg = ucsMessage.getMsg();
        msgId = ucsMessage.getMsgId();
        // The source getter is getExtra_mime while the field here is extra_mine; keep this pairing
        // intact when renaming either side.
        extra_mine = ucsMessage.getExtra_mime();
        type = ucsMessage.getType();
        formuid = ucsMessage.getFormuid();
        fileName = ucsMessage.getFileName();
        fileSize = ucsMessage.getFileSize();
        // sendSuccess and currentTime are declared below the constructor, but they have no
        // initializers, so nothing resets the values assigned here.
        sendSuccess = ucsMessage.getSendSuccess();
        currentTime = CocUtils.formatTime(ucsMessage.getCurrentTime());
    }

    /**
     * 消息发送状态
     */
    private int sendSuccess;
    /**
     * 消息发送时间
     */
    private String currentTime;

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getExtra_mine() {
        return extra_mine;
    }

    public void setExtra_mine(int extra_mine) {
        this.extra_mine = extra_mine;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFormuid() {
        return formuid;
    }

    public void setFormuid(String formuid) {
        this.formuid = formuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
    
    
    public int getSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(int sendSuccess) {
        this.sendSuccess = sendSuccess;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        // Formats on set, like the constructor, so getCurrentTime returns formatTime's output for
        // the given text.
        this.currentTime = CocUtils.formatTime(currentTime);
    }
}
