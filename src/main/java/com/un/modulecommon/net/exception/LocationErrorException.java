/*
 * IOException holding an error code, a message and server result text in public fields;
 * ExceptionEngine puts all three into an OwnServerException and uses the message as the display
 * hint.
 */
package com.un.modulecommon.net.exception;

import java.io.IOException;

public class LocationErrorException extends IOException {
    public int code;
    public String msg;
    public String serverResultInfo;
    public LocationErrorException(int code,String msg,String serverResultInfo) {
        this.code = code;
        this.msg = msg;
        this.serverResultInfo = serverResultInfo;
    }
    public LocationErrorException(Throwable cause,int code,String msg,String serverResultInfo){
        super(cause);
        this.code = code;
        this.msg = msg;
        this.serverResultInfo = serverResultInfo;
    }

}
