package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 添加户成 接口参数
 */
data class AddFamilyNeedData(

        @SerializedName("faceUrl")
        val faceUrl: String,
        @SerializedName("hId")
        val hId: String,
        @SerializedName("nonInductive")
        val nonInductive: Int,
        @SerializedName("name")
        val name: String
)
