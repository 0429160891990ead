/*
 * Fetches the server's version information through a RequestVersionUtil callback. It falls back to
 * MarketUtils.upgrade when no version comes back or the version has an empty download URL.
 */
package com.brirolor.meiguanggong.util.upgrade

import android.content.Context
import android.text.TextUtils
import com.brirolor.meiguanggong.pages.updateApp.MarketUtils

object UpgradeUtil {

    fun upgrade(context: Context){
        //拉取服务器上的版本信息，没有版本信息或下载地址时跳转第三方应用市场
        RequestVersionUtil.getRemoteAppVersion(object :RequestVersionUtil.CallBack{
            override fun onResult(version: RemoteAppVersion?) {
                if (version == null || TextUtils.isEmpty(version.getvUrl())){
                    jumpAppStore()
                }
            }
        })
    }

    /**
     * 跳转第三方应用市场
     */
    private fun jumpAppStore() {
        MarketUtils.upgrade()
    }
}
