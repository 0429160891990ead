package com.un.map.gaodemap

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.un.base.utils.resString
import com.un.map.IMap
import com.un.map.MarkerBean
import com.un.map.R
import com.un.utils_.AppUtil
import com.un.utils_.ContextUtils

object GDMap : IMap {

    private val viewMapUri = Uri.parse("androidamap://viewMap")

    override val isInstallApp: Boolean
        get() = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            data = viewMapUri
            `package` = "com.autonavi.minimap"
        }.run {
            AppUtil.isInstall(this, ContextUtils.context)
        }

    override val name: String by lazy { resString(R.string.GaoDeMap) }

    override fun startMarker(context: Context, markerBean: MarkerBean): Boolean {
        return if (isInstallApp) {
            viewMapUri.buildUpon()
                .appendQueryParameter("sourceApplication", "SampleApp")
                .appendQueryParameter("poiname", markerBean.title)
                .appendQueryParameter("lat", markerBean.lat)
                .appendQueryParameter("lon", markerBean.lng)
                .build().let {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        addCategory(Intent.CATEGORY_DEFAULT)
                        data = it
                        `package` = "com.autonavi.minimap"
                    }.let {
                        context.startActivity(it)
                    }
                }
            // True means startActivity was called, and false means the check failed and nothing
            // was started.
            true
        } else false
    }

}
