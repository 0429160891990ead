/*
 * Gson request body for a paged query in which only pageNum and pageSize must be given. Every
 * other filter defaults to null, and since all properties are var, callers can set or change them
 * after construction.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class HouseholdData(
    @SerializedName("coId")
    var coId: String? = null,
    @SerializedName("csId")
    var csId: String? = null,
    @SerializedName("deptId")
    var deptId: String? = null,
    @SerializedName("hRegmethod")
    var hRegmethod: String? = null,
    @SerializedName("keyWord")
    var keyWord: String? = null,
    @SerializedName("pageNum")
    var pageNum: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("rhIshouseholder")
    var rhIshouseholder: Int? = null,
    @SerializedName("rhRId")
    var rhRId: String? = null,
    @SerializedName("roomHouseStatus")
    var roomHouseStatus: Int? = null
) {

    /**
     * Each constant pairs a display label n with an Int code, and ALL carries null.
     */
    enum class Type(val n: String, val type: Int?){
        ALL("全部", null),
        HOUSEHOLD("户主", 1),
        TENANT("租户", 2),
        NOT_HOUSEHOLD("非户主", 0)
    }
}
