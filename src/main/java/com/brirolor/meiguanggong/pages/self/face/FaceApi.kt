/*
 * Retrofit endpoints for face data: a GET for the family faces and two POSTs, to add and to delete
 * a face, that take a prebuilt JSON body. faceApi creates the service once, on first use, through
 * BaseRequest.fetchServiceWithToken.
 */
package com.brirolor.meiguanggong.pages.self.face

import com.brirolor.meiguanggong.bean.UNServiceFaceFamily
import com.un.base.network.http.BaseRequest
import com.un.base.network.http.BaseResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 人脸录入的接口: 家人人脸列表, 上传本人或家人人脸, 删除本人人脸
 */
interface FaceApi {
    @GET("/encryptBack/system/house/face/family")
    fun fetchFamilyFaces(): Call<BaseResult<UNServiceFaceFamily>>

    /** {"hId","faceUrl"} for the user's own face, with "name" for a family member's. */
    @POST("/encrypt/system/house/face/add")
    fun addFace(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /** {"hId","faceUrl"} */
    @POST("/encrypt/system/house/face/delete")
    fun deleteFace(@Body requestBody: RequestBody): Call<BaseResult<String>>
}

val faceApi: FaceApi by lazy { BaseRequest.fetchServiceWithToken(c = FaceApi::class.java) }
