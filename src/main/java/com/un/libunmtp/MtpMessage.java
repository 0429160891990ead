/*
 * Holds one protocol message: version, message id, session id and type strings, plus a Body of
 * sender and routing ids. Fields are public and also have plain getters and setters, so either
 * path reads and writes the same value. Nothing is validated or defaulted, so each field starts
 * null until set.
 */
package com.un.libunmtp;

import java.io.Serializable;

public class MtpMessage implements Serializable{
    public String version;
    public String msgId;
    public String sessionId;
    public String msgType;
    public Body body;

    public Body getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVersion() {
        return version;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * As a static nested class, a Body is built on its own and attached through setBody, and being
     * final it cannot be subclassed.
     */
    public static final class Body {

        public String senderId;

        public String rId;
        public String hId;
        public String rName;
        public String eqNum;

        public String tid;

        public String getEqNum() {
            return eqNum;
        }

        public final String getSenderId() {
            return senderId;
        }

        public String getTid() {
            return tid;
        }

        public String gethId() {
            return hId;
        }

        public String getrId() {
            return rId;
        }

        public String getrName() {
            return rName;
        }

        public void setEqNum(String eqNum) {
            this.eqNum = eqNum;
        }

        public final void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void sethId(String hId) {
            this.hId = hId;
        }

        public void setrId(String rId) {
            this.rId = rId;
        }

        public void setrName(String rName) {
            this.rName = rName;
        }
    }
}
