/*
 * Holds one push message: a timestamp, a payload string and a type string, all set once in the
 * constructor and read back through getters, although the fields are also public.
 */
package com.brirolor.meiguanggong.push;

public class PushMessageBean {

    public long timestamp;
    public String param; //推送消息内容,暂时理解为一串的字符
    public String msgType;

    public PushMessageBean(long timestamp, String param, String msgType) {
        this.timestamp = timestamp;
        this.param = param;
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getParam() {
        return param;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
