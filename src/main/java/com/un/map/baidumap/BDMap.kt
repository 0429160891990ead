package com.un.map.baidumap

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.un.base.utils.resString
import com.un.map.IMap
import com.un.map.MarkerBean
import com.un.map.R
import com.un.utils_.AppUtil
import com.un.utils_.ContextUtils

object BDMap : IMap {

    private val baiduMapUri = Uri.parse("baidumap://map")


    override val isInstallApp: Boolean
        get() {
            val intent = Intent(Intent.ACTION_VIEW, baiduMapUri)
            return AppUtil.isInstall(intent, ContextUtils.context)
        }

    override val name: String by lazy { resString(R.string.BaiDuMap) }

    override fun startMarker(context: Context, markerBean: MarkerBean): Boolean {
        return if (isInstallApp) {
            baiduMapUri.buildUpon()
                .appendPath("marker")
                .appendQueryParameter(
                    "location",
                    markerBean.lat + "," + markerBean.lng
                )
                .appendQueryParameter("title", markerBean.title)
                .appendQueryParameter("content", markerBean.content)
                .appendQueryParameter("traffic", "on")
                .appendQueryParameter("coord_type", "gcj02")
                .appendQueryParameter("src", "com.example.sampleapp").build().let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, it))
                }
            // True once startActivity returns, and false only when the install check fails, in
            // which case nothing is launched.
            true
        } else false
    }

}
