/*
 * Exception carrying a numeric error code, a hint meant for display and raw server text, besides
 * an optional cause. The cause-and-code constructor leaves the hint null until setDisplayMessage
 * is called; the hint-only constructor leaves the code at 0 and the cause null.
 */
package com.un.modulecommon.net.exception;

public class ApiException extends Exception {

    private int code;
    private String displayMessage;

    /**
     * Raw text kept for diagnosis, such as a parser's message; it stays null unless set.
     */
    private String serverResultString;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ApiException(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getServerResultString() {
        return serverResultString;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setServerResultString(String serverResultString) {
        this.serverResultString = serverResultString;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", displayMessage='" + displayMessage + '\'' +
                ", serverResultString='" + serverResultString + '\'' +
                '}';
    }
}
