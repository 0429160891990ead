/*
 * Carries an error code with an optional sub code and message.
 */
package com.ss.android.downloadlib.addownload.tracking;

public class ErrorInfo {
    public int code;
    public int subCode;
    public String message;

    /**
     * The shorter constructors delegate to the full one, defaulting subCode to 0 and message to
     * null.
     */
    public ErrorInfo(int code){
        this(code, 0, null);
    }

    public ErrorInfo(int code,int subCode){
        this(code,subCode,null);
    }

    public ErrorInfo(int code,String message){
        this(code,0,message);
    }

    public ErrorInfo(int code,int subCode,String message){
        this.code = code;
        this.subCode = subCode;
        this.message= message;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }
}
