/*
 * Gson fills payUrl from either the payUrl key or the payResult key.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class OrderBean(@SerializedName(value = "payUrl", alternate = arrayOf("payResult")) val payUrl: String)
