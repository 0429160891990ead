package com.un.base.bean

import com.google.gson.annotations.SerializedName

/**
 * The temporary upload credentials the server hands out for the OSS bucket.
 */
data class AliOssToken(
    @SerializedName("accessKeyId") val accessKeyId: String?,
    @SerializedName("accessKeySecret") val accessKeySecret: String?,
    @SerializedName("securityToken") val securityToken: String?,
    @SerializedName("expiration") val expiration: String?,
)
