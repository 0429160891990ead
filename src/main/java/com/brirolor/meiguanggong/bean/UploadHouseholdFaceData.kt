/*
 * Carries one face upload as Gson-mapped fields; only filePath is nullable, defaulting to null,
 * while the rest are required.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UploadHouseholdFaceData(
    @SerializedName("data")
    val data: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("fileType") val fileType: String,
    @SerializedName("filePath") val filePath: String? = null
)
