/*
 * Holds one menu entry as Gson reads it from JSON, with every field a nullable String bound to a
 * key of the same name.
 */
package com.un.property.entity

import com.google.gson.annotations.SerializedName

/**
 * Counts and order numbers stay as String?, so callers must parse them and handle null when a key
 * is absent.
 */
data class UNServiceBeanchOrToDo(
    @SerializedName("appCountNum")
    var appCountNum: String?,
    @SerializedName("appCountPath")
    var appCountPath: String?,
    @SerializedName("appIcon")
    var appIcon: String?,
    @SerializedName("appOrderNum")
    var appOrderNum: String?,
    @SerializedName("appPath")
    var appPath: String?,
    @SerializedName("appType")
    var appType: String?,
    @SerializedName("menuId")
    var menuId: String?,
    @SerializedName("menuName")
    var menuName: String?
)
