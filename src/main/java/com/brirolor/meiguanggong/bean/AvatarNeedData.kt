package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 上传头像 接口参数
 */
data class AvatarNeedData(

        @SerializedName("data")
        val `data`: String,
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("fileType")
        val fileType: String,
        @SerializedName("hId")
        val hId: String
)
