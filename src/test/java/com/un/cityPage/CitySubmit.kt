package com.un.cityPage

import com.amap.api.location.AMapLocation
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.un.cityPage.ui.dialog.SelectTagDialog
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.runStartedUpload

/**
 * Sends the page's work as a user does: the location step (AMap's location service gives no fix under Robolectric,
 * so the page gets the fix it would have asked for), the tags dialog, then the upload service runs the task.
 */
fun StartApp.submitWork(page: IWannaActivity) {
    IWannaActivity::class.java.getDeclaredField("location").apply { isAccessible = true }.set(page, AMapLocation("gps").apply {
        latitude = 24.44
        longitude = 118.08
        address = "厦门市思明区"
        adCode = "350203"
    })
    tap(page.ui.btnConfirm)
    val tags = { page.supportFragmentManager.fragments.filterIsInstance<SelectTagDialog>().firstOrNull() }
    waitUntil { tags()?.isResumed == true }
    tap(tags()!!.ui.tvSubmit)
    waitUntil { runStartedUpload() }
    waitUntil { page.isFinishing }
}
