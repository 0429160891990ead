/*
 * Holds one work's detail as Gson parses it: location, media files, tags, set meals, author and
 * counters, with nested lists and a UserVO object each mapped by its @SerializedName key.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Coordinates lat and lng arrive as strings while distance is a Double, and isUpvote is an Int
 * rather than a Boolean; callers must null-check setmealVOList, text, userVO and userTagList.
 */
data class WorksDetail(
    @SerializedName("address")
    val address: String,
    @SerializedName("cityCode")
    val cityCode: String,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("id")
    val id: String,
    @SerializedName("isUpvote")
    val isUpvote: Int,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("opusFileVOList")
    val opusFileVOList: List<OpusFileVO>,
    @SerializedName("reviewStatus")
    val reviewStatus: Int,
    @SerializedName("setmealVOList")
    val setmealVOList: List<SetMealVo>?,
    @SerializedName("tagVOList")
    val tagVOList: List<TagVO>,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("upvoteCount")
    val upvoteCount: Int,
    @SerializedName("userVO")
    val userVO: UserVO?,
    @SerializedName("viewCount")
    val viewCount: Int,

    @SerializedName("userTagList")
    val userTagList: List<UserTag>?, // 用户标签列表

    @SerializedName("areaIdList")
    val areaIdList: List<String> // 地区ID列表
)
