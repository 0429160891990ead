/*
 * Retrofit endpoints for the ad exchange: a binary ad request, two GETs to URLs the caller builds,
 * and a lookup of the public IP.
 */
package com.un.advertisement.adx

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface AdxServiceApi {

    @Headers(
        "Content-Type:application/octet-stream",
        "x-protocol-ver:1.0"
    )
    /**
     * The path is resolved against the base URL, and the body is sent as octet-stream with
     * protocol version 1.0.
     */
    @POST("/app")
    fun getADXAd(@Body params: RequestBody): Call<ResponseBody>

    @GET
    fun ready(@Url url: String): Call<ResponseBody>

    @GET
    fun uploadPlayAd(@Url url: String): Call<ResponseBody>

    @GET("http://ip.adservice.example/")
    fun getIp(): Call<ResponseBody>

}
