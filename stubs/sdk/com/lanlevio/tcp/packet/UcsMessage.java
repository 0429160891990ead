// Stand-in for the UCS intercom SDK's instant message, as the intercom server sends it (JSON fields of the same names).
package com.lanlevio.tcp.packet;

public class UcsMessage {
    private String touid;
    private String formuid;
    private String msg;
    private String msgId;
    private int extra_mime;
    private int type;
    private String fileName;
    private String fileSize;
    private int sendSuccess;
    private String currentTime;

    public String getTouid() {
        return touid;
    }

    public String getFormuid() {
        return formuid;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getExtra_mime() {
        return extra_mime;
    }

    public int getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getSendSuccess() {
        return sendSuccess;
    }

    public String getCurrentTime() {
        return currentTime;
    }
}
