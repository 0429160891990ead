/*
 * Gson request body for a password change, holding the old and new passwords plus device login
 * data.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import com.un.base.network.http.CommonLoginData
import com.un.utils_.PhoneModelUtil

data class ResetPasswordData(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("password")
    val password: String,
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it, yet Gson still
     * serializes it.
     */
    @SerializedName("commonLoginFormData")
    val commonLoginFormData: CommonLoginData = CommonLoginData(PhoneModelUtil.brandName)
}
