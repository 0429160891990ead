/*
 * Retrofit endpoints for the ad browse task; each method only returns a Call, which runs nothing
 * until the caller executes it.
 */
package com.un.ad.ui

import com.un.ad.ui.bean.PlayTaskData
import com.un.base.network.http.BaseResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    /**
     * The start and end endpoints both take a prebuilt JSON body and return a string payload
     * wrapped in BaseResult.
     */
    @POST("/operation/encrypt/adBrowseTask/startBrowse")
    fun playAdStart(@Body json: RequestBody): Call<BaseResult<String>>

    @POST("/operation/encrypt/adBrowseTask/endBrowse")
    fun playAdEnd(@Body json: RequestBody): Call<BaseResult<String>>

    @GET("/operation/encryptBack/adBrowseTask/probability")
    fun getPlayAd(): Call<BaseResult<PlayTaskData>>
}
