/*
 * One builder serves GET, POST and DELETE here, where okhttputils uses a separate builder class
 * for each method.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttputils' request builders (not served): one builder for GET, POST and DELETE.
 * GET and DELETE send the params in the query; POST sends a form, or a multipart form when files
 * are added.
 */
public class PostFormBuilder {
    private final String method;
    private String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, String> params = new LinkedHashMap<String, String>();
    private final List<Object[]> files = new ArrayList<Object[]>();

    public PostFormBuilder(String method) {
        this.method = method;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Every value given for a repeated name is sent, while okhttputils keeps headers in a map, so
     * there the last value wins.
     */
    public PostFormBuilder addHeader(String key, String value) {
        headers.add(key, value == null ? "" : value);
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    public RequestCall build() {
        Request.Builder request = new Request.Builder().headers(headers.build());
        if ("POST".equals(method)) {
            request.url(url).post(body());
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            request.url(query.build()).method(method, null);
        }
        return new RequestCall(request.build());
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        // Each file part goes as application/octet-stream here, while okhttputils guesses the type
        // from the file name.
        for (Object[] file : files) {
            multipart.addFormDataPart((String) file[0], (String) file[1],
                    RequestBody.create((File) file[2], MediaType.parse("application/octet-stream")));
        }
        return multipart.build();
    }
}
