/*
 * Gson maps one user role assignment from JSON, linking the role to a department, a company and a
 * city name.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceUserRole(
    @SerializedName("roleId") val roleId: String,
    @SerializedName("roleName") val roleName: String,
    @SerializedName("deptId") val deptId: String,
    @SerializedName("deptName") val deptName: String,
    @SerializedName("coId") val coId: String,
    @SerializedName("coName") val coName: String,
    @SerializedName("cityName") val cityName: String
)
