/*
 * Gson-mapped marker data in which lat and lng stay strings and go into launch URIs as written.
 */
package com.un.map

import com.google.gson.annotations.SerializedName

data class MarkerBean(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String
)
