/*
 * Sends the user to update this app in an app store chosen by device manufacturer, or to a web
 * page when that store is not installed. Whether the store is installed is decided by scanning
 * every installed package name. The store is then opened through a market details link for this
 * app's package. Two further helpers list the packages that answer the app-market launcher
 * category and keep only those of a given list that are installed; upgrade does not call them.
 */
package com.brirolor.meiguanggong.pages.updateApp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.un.utils_.RegMatchUtils

object MarketUtils {
    /**
     * 更新apk  应用市场
     * 没有市场则选择默认浏览器进行跳转
     */
    fun upgrade(context: Context? = null, urlPath: String? = null) {
        // A null context ends the call with no action.
        if (context == null) {
            return
        }
        val application = context.applicationContext
        // The manufacturer is lowercased first, so "Xiaomi" and "XIAOMI" match alike; on oppo the
        // older store package is chosen only when installed, and any other maker gets the last
        // branch.
        val marketPackage: String = when (Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> "com.xiaomi.market"
            "huawei" -> "com.huawei.appmarket"
            "oppo" -> if (!isAvilible(application, "com.oppo.market")){
                "com.heytap.market"
            }else {
                "com.oppo.market"
            }
            "vivo" -> "com.bbk.appstore"
            else -> "com.tencent.android.qqdownloader"
        }
        // If the store is missing, urlPath is opened with a new-task VIEW intent only when it is
        // non-null and passes the URL check; otherwise nothing happens.
        if (isAvilible(application, marketPackage)) {
            launchAppDetail(context, "com.brirolor.meiguanggong", marketPackage)
        }else {
            //没有市场则选择默认浏览器进行跳转
            if (urlPath!=null && RegMatchUtils.isRightURL(urlPath)) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse(urlPath)
                }
                application.startActivity(intent)
            }
        }
    }



    /**
     * 查询已安装的应用市场的包名集合, 主要包括常用的应用市场
     * @param context Context
     * @return ArrayList<String>
     */
    fun queryInstalledMarketPkgs(context: Context?): ArrayList<String> {
        // The result is never null; a null context or no matching activity returns it empty.
        val pkgs = ArrayList<String>()
        if (context == null) return pkgs
        val intent = Intent()
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.APP_MARKET")
        val pm = context.packageManager
        val infos = pm.queryIntentActivities(intent, 0)
        if (infos.size == 0) return pkgs
        for (info in infos) {
            val packageName = try {
                info.activityInfo.packageName
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            if (!TextUtils.isEmpty(packageName)) {
                pkgs.add(packageName)
            }
        }
        return pkgs
    }

    /**
     * 筛选本机已安装过的应用的包名
     * @param context Context
     * @param pkgs ArrayList<String>?
     * @return ArrayList<String>
     */
    fun filterInstalledPkgs(context: Context?, pkgs: ArrayList<String>?): ArrayList<String> {
        val installedPkgs: ArrayList<String> = ArrayList()
        if (context == null || (pkgs == null || pkgs.size == 0)) {
            return installedPkgs
        }
        val packageManager = context.packageManager
        val packageInfo = packageManager.getInstalledPackages(0)
        val packageNum = packageInfo.size
        val count = pkgs.size
        // Results follow the order of pkgs, and the break stops at the first installed match, so a
        // name is added once for each time it occurs in pkgs.
        for (j in 0 until count) {
            val packageName = pkgs[j]
            for (i in 0 until packageNum) {
                val pkgName = try {
                    packageInfo[i].applicationInfo!!.packageName
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                if (!TextUtils.isEmpty(pkgName) && pkgName == packageName) {
                    installedPkgs.add(pkgName)
                    break
                }
            }
        }
        return installedPkgs
    }

    /**
     * Collects every installed package name, logging each one, then tests membership; a null
     * context leaves the list empty, so the result is false.
     */
    fun isAvilible(context: Context?,packageName: String?): Boolean {
        val packageManager: PackageManager? = context?.packageManager
        //获取手机系统的所有应用包名信息
        val packageInfos = packageManager?.getInstalledPackages(0)
        val packageNames: MutableList<String> = ArrayList()
        if (packageInfos != null) {
            for (i in packageInfos.indices) {
                val packName = packageInfos[i].packageName
                packageNames.add(packName)
                Log.e("pakageName=", packName)
            }
        }
        return packageNames.contains(packageName)
    }

    /**
     * 跳转到应用商店查询应用的详情
     * @param mContext Context
     * @param appPkg package name 包名
     * @param marketPkg package name 商店包名
     */
    fun launchAppDetail(mContext: Context?, appPkg: String, marketPkg: String?) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
