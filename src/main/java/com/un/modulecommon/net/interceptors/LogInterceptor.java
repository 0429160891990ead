/*
 * OkHttp interceptor that logs, under the tag HttpWatcher, each request's URL with its form fields
 * and then the whole response text. The request line is built before the call proceeds but logged
 * only after the response arrives, so a call that throws logs nothing here. The body is read fully
 * and decoded for the log. It is then replaced with a new body made from the same bytes.
 */
package com.un.modulecommon.net.interceptors;

import com.un.libunmtp.UNLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String uri = originalRequest.url().toString();
        StringBuilder taskLog = new StringBuilder();
        taskLog.append(uri);
        // The '?' is added even when there are no form fields, and even when the URL already has a
        // query.
        taskLog.append("?");
        StringBuilder paramsLog = new StringBuilder();
        RequestBody requestBody = originalRequest.body();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            int formBodySize = ((FormBody) requestBody).size();
            for (int i = 0; i < formBodySize; i++) {
                // Encoded names and values are logged, in the form they are sent in the body.
                String paramName = formBody.encodedName(i);
                String paramValue = formBody.encodedValue(i);
                taskLog.append(paramName);
                taskLog.append("=");
                taskLog.append(paramValue);
                // '&' goes only between pairs: fields a=1, b=2 and c=3 give a=1&b=2&c=3 with
                // nothing trailing.
                if (i < formBodySize - 1) {
                    taskLog.append("&");
                }
                paramsLog.append(paramName);
                paramsLog.append("=");
                paramsLog.append(paramValue);
                paramsLog.append(",");
            }
            if (paramsLog.length() > 0) {
                paramsLog.delete(paramsLog.length() - 1, paramsLog.length());
            }

        }
        Response originalResponse = chain.proceed(originalRequest);
        MediaType mediaType = null;
        String response = "";
        byte[] responseBytes = new byte[0];
        ResponseBody responseBody = originalResponse.body();
        if (responseBody != null) {
            mediaType = responseBody.contentType();
            // bytes() reads the whole body into memory and closes it, so it cannot be read again.
            responseBytes = responseBody.bytes();
            // Uses the charset from the content type, falling back to UTF-8 when there is no
            // content type or it names no charset.
            response = new String(responseBytes, mediaType != null
                    ? mediaType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8"));
        }
        UNLog.d("HttpWatcher", taskLog.toString());
        if (responseBody == null) {
            UNLog.e("HttpWatcher", taskLog.toString() + "返回结果为空");
        } else {
            UNLog.d("HttpWatcher", response);
        }
        // A new body is built from the bytes already read, so callers still get the content. A null
        // body comes back as an empty one.
        return originalResponse.newBuilder()
                .body(ResponseBody.create(mediaType, responseBytes))
                .build();
    }
}
