/*
 * Retrofit endpoint declarations: one POST that sends an UploadBean as the request body, and one
 * streamed GET of an arbitrary URL with a caller-supplied range header.
 */
package com.un.libunutil;

import com.un.bean.UploadBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * A leading slash makes the path resolve from the root of the Retrofit base URL, ignoring any
     * path in that base.
     */
    @POST("/ws/apptool/file/upload")
    Call<ResponseBody> upload(@Body UploadBean bean);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url, @Header("RANGE") String start);

}
