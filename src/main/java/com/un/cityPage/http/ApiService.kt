/*
 * Declares the Retrofit endpoints behind the city page. GET calls fetch the navigation config and
 * tag lists. JSON-body POSTs publish, republish and upvote works, and form-encoded POSTs send a
 * single id. Every method returns an unexecuted Call wrapping BaseResult, so the caller chooses
 * whether to execute or enqueue it.
 */
package com.un.cityPage.http

import com.google.gson.JsonObject
import com.un.base.network.http.BaseResult
import com.un.cityPage.http.bean.CityConfigBean
import com.un.cityPage.http.bean.PublishingWorks
import com.un.cityPage.http.bean.UNServiceEditResult
import com.un.cityPage.http.bean.UNServiceUserDetailInfo
import com.un.cityPage.http.bean.UpVoteBean
import com.un.cityPage.http.bean.WorksDetail
import com.un.cityPage.http.bean.WorksTag
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    
    @GET("/encryptBack/ws/system/cityNavigation/v2/icon")
    fun cityNavigationConfig():Call<BaseResult<List<CityConfigBean>>>

    @GET("/operation/encryptBack/city/all")
    fun cityTag(): Call<BaseResult<List<WorksTag>>>

    @GET("/operation/ws/encryptBack/share/tags")
    fun tags(): Call<BaseResult<List<WorksTag>>>

    /**
     * editProject and publishingWorks send the same PublishingWorks body to different paths, and
     * only this one returns a typed result.
     */
    @POST("/operation/encrypt/share/opus/rePublish")
    fun editProject(@Body publishingWorks: PublishingWorks): Call<BaseResult<UNServiceEditResult>>

    /**
     * upVote and upVoteCancel take the same UpVoteBean body and both return an Int payload; they
     * differ only in path.
     */
    @POST("/operation/encrypt/share/opus/upvote")
    fun upVote(@Body upVoteBean: UpVoteBean): Call<BaseResult<Int>>

    @POST("/operation/encrypt/share/opus/upvote/cancel")
    fun upVoteCancel(@Body upVoteBean: UpVoteBean): Call<BaseResult<Int>>

    @GET("/operation/encrypt/share/isMerchant")
    fun isMerchant(@Query("hId") hId:String): Call<BaseResult<JsonObject>>

    @POST("/operation/encrypt/share/opus/publish")
    fun publishingWorks(@Body publishingWorks: PublishingWorks): Call<BaseResult<JsonObject>>


    @FormUrlEncoded
    @POST("/operation/ws/encrypt/share/opus/detail")
    fun detail(@Field("opusId") opusId:String): Call<BaseResult<WorksDetail>>

    @FormUrlEncoded
    @POST("/operation/encrypt/share/user")
    fun fetchUserDetail(@Field("viewUserId") viewUserId:String): Call<BaseResult<UNServiceUserDetailInfo>>

    @FormUrlEncoded
    @POST("/operation/encrypt/share/opus")
    fun delWorks(@Field("opusId") opusId:String): Call<BaseResult<Any>>


}
