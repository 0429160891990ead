/*
 * Retrofit endpoint that posts a ready-built request body for the red packet rain commit and
 * returns an UploadResultBean result.
 */
package com.un.redpacket

import com.un.base.network.http.BaseResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/operation/encrypt/redpackRain/commit")
    fun redPacketUpload(@Body requestBody: RequestBody): Call<BaseResult<UploadResultBean>>
}
