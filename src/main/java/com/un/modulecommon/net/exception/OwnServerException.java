/*
 * ApiException subtype that ExceptionEngine builds from a LocationErrorException.
 */
package com.un.modulecommon.net.exception;

public class OwnServerException extends ApiException {
    public OwnServerException(Throwable throwable, int code) {
        super(throwable, code);
    }
}
