/*
 * Wraps the list of strings read from the quickLabel key.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UNServiceAPIPropertyPaySign (
    @SerializedName("quickLabel")
    val quickLabel: List<String>
)
