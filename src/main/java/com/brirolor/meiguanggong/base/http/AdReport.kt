/*
 * Sends ad show and click events to the server as AdvertisementManager callbacks. Each callback
 * builds an Info with event type 1 for a show or 2 for a click. It posts that Info from a
 * GlobalScope coroutine on the IO dispatcher, so the caller is not blocked and the request is not
 * tied to any screen's lifecycle. A failed call is logged as an error and yields null, so the info
 * log runs only for a successful result.
 */
package com.brirolor.meiguanggong.base.http

import com.google.gson.annotations.SerializedName
import com.un.advertisement.AdChannel
import com.un.advertisement.AdvertisementManager
import com.un.mvvm.http.call
import com.un.mvvm.ui.util.tryCatch
import com.un.utils_.logE
import com.un.utils_.logI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdReport : AdvertisementManager.Event {
    companion object

    /**
     * SerializedName sets the JSON keys the server receives, which differ from the Kotlin names:
     * for example, adChannel is sent as positionDesc and id as adPosition.
     */
    data class Info(
        @SerializedName("eventType")
        val eventType: Int,
        @SerializedName("positionDesc")
        val adChannel: Int,
        @SerializedName("adPosition")
        val id: String?,
        @SerializedName("taskSource")
        val adTag: String,
        @SerializedName("orders")
        val orders: Int?,
        @SerializedName("adType")
        val adType: Int
    )

    override fun onShow(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            serviceApi.adReport(Info(1, adChannel.code, id, adTag, orders, adType)).tryCatch({ call() }, {
                val msg = "广告打点失败:${it.message}"
                msg.logE("AdReport")
                null
            })?.let { it.logI("AdReport") }
        }
    }

    override fun onClick(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            serviceApi.adReport(Info(2, adChannel.code, id, adTag, orders, adType)).tryCatch({ call() }, {
                val msg = "广告打点失败:${it.message}"
                msg.logE("AdReport")
                null
            })?.let { it.logI("AdReport") }
        }
    }
}
