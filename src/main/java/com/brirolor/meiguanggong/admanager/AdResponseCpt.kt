/*
 * Envelope returned by the ad endpoint: a numeric code plus the ad entries.
 */
package com.brirolor.meiguanggong.admanager

import com.google.gson.annotations.SerializedName

data class AdResponseCpt(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var `data`: List<AdResponseBean>
)
