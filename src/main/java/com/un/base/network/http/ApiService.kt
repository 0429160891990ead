/*
 * Declares the Retrofit endpoints for banner queries, token refresh, two SMS code requests,
 * streamed file downloads and an upload-token fetch. Every method returns a Call, and most of them
 * wrap the BaseResult envelope.
 */
package com.un.base.network.http

import com.un.base.bean.AliOssToken
import com.un.base.bean.UNAPIDisBannerList
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @GET("/encryptBack/banner/ws/queryBranner")
    fun signBanner(): Call<BaseResult<List<UNAPIDisBannerList>>>

    /**
     * Adds a fixed header named token whose value is the literal text refreshToken.
     */
    @Headers("token:refreshToken")
    @POST("/encrypt/ws/refresh/refreshLogin")
    fun refreshTokens(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIRefreshToken>>

    @POST("/encrypt/ws/sms/send/verifyCode")
    fun sendSmsVerify(@Body requestBody: RequestBody): Call<BaseResult<String>>

    @POST("/guardApp/encrypt/sms/sendCommonCode")
    fun toSendSmsCode(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * Streaming leaves the response body unbuffered, so large files can be read as they arrive. An
     * absolute url given here replaces the base url.
     */
    @GET
    @Streaming
    fun downloadFile(@Url url: String): Call<ResponseBody>?

    @GET
    @Streaming
    fun downloadFile(@Url url: String,
                     @Header("RANGE") start: String): Call<ResponseBody>?

    @GET("/thirdService/encrypt/v1/common/upload/token/{clientId}")
    fun getAliOssToken(
        @Path("clientId") clientId: String
    ): Call<BaseResult<AliOssToken>>

}
