package com.un.map.qqmap

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.un.base.utils.resString
import com.un.map.IMap
import com.un.map.MarkerBean
import com.un.map.R
import com.un.utils_.AppUtil
import com.un.utils_.ContextUtils

object QQMap : IMap {

    override val isInstallApp: Boolean
        get() = Intent(
            Intent.ACTION_VIEW, Uri.parse("qqmap://map")
        ).let {
            it.setPackage("com.tencent.map")
            AppUtil.isInstall(it, ContextUtils.context)
        }

    override val name: String by lazy { resString(R.string.qqMap) }

    override fun startMarker(context: Context, markerBean: MarkerBean): Boolean {
        return if (isInstallApp) {
            // The values are joined straight into the string, so lat 30.1, lng 120.2 and title
            // Home give marker=coord:30.1,120.2;title:Home;addr: followed by the content.
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "qqmap://map/marker?marker=coord:" + markerBean.lat + "," + markerBean.lng +
                            ";title:" + markerBean.title + ";addr:" + markerBean.content
                )
            ).let {
                context.startActivity(it)
            }
            // True after startActivity is called, and false when the check fails.
            true
        } else false
    }

}
