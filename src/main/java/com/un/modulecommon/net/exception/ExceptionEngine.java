/*
 * Turns any throwable from a network call into an ApiException with an error code and a Chinese
 * hint for the user, logs it and returns it. Types are tested in order: HTTP errors give -1003,
 * JSON and parse failures -1001, and connection, socket and unknown-host failures -1002.
 * LocationErrorException becomes an OwnServerException that keeps its own code, message and server
 * text, and anything else gets -1000.
 */
package com.un.modulecommon.net.exception;

import com.google.gson.JsonParseException;
import com.un.log.UNLog;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {

    /**
     * Maps a throwable to an ApiException carrying an error code and a user-facing hint.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // Default hint, kept for HTTP errors below 500 and for socket failures, since those set
        // none of their own.
        String exceptionHintMessage = "网络不稳定，请检查网络后重试";
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, -1003);
            if (httpException.code() >= 500) {
                exceptionHintMessage = "服务器开小差了，稍等一会再试";
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
        ) {
            ex = new ApiException(e, -1001);
            ex.setServerResultString(e.getLocalizedMessage());
            exceptionHintMessage = "应用获取数据异常，请稍后重试或反馈我们";
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, -1002);
            exceptionHintMessage = "网络连接受限，请更换网络后重试";
        } else if (e instanceof SocketTimeoutException || e instanceof SocketException) {
            ex = new ApiException(e, -1002);
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, -1002);
            exceptionHintMessage = "无网络连接，请检查网络后重试";
        } else if (e instanceof LocationErrorException) {
            LocationErrorException locationErrorException = (LocationErrorException) e;
            ex = new OwnServerException(e, locationErrorException.code);
            ex.setServerResultString(locationErrorException.serverResultInfo);
            exceptionHintMessage = locationErrorException.msg;
        } else {
            // Also reached when e is null, since every instanceof test above is false for null.
            ex = new ApiException(e, -1000);
            if(e!=null) {
                ex.setServerResultString(e.getLocalizedMessage());
            }
            exceptionHintMessage = ERROR.getDefaultHint(ex.getCode());
            // When the table gives the generic -1000 hint, the throwable's text is appended after
            // a semicolon so the message still names the cause.
            if (ERROR.ERRORS.get(-1000).equals(exceptionHintMessage)) {
                exceptionHintMessage += ";" + e;
            }
        }
        ex.setDisplayMessage(exceptionHintMessage);
        UNLog.e("ExceptionEngine:handleException",ex + ";Throwable=" + e);
        return ex;
    }

}
