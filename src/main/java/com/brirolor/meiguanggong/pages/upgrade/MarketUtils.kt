/*
 * Finds app store apps and sends the user to update this app. upgrade picks a store package by
 * Build.MANUFACTURER and checks with isAvilible that it is installed. If it is, it opens this
 * app's details page there; if not, it falls back to opening the download URL.
 * queryInstalledMarketPkgs lists apps that answer the APP_MARKET category, and filterInstalledPkgs
 * keeps only the installed entries of a given list.
 */
package com.brirolor.meiguanggong.pages.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.util.RegMatchUtils

object MarketUtils {
    fun queryInstalledMarketPkgs(context: Context?): ArrayList<String> {
        val pkgNames = ArrayList<String>()

        if (context == null) {
            return pkgNames
        }

        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_APP_MARKET)
        val pm = context.packageManager
        // Flag 0 returns every activity matching ACTION_MAIN with CATEGORY_APP_MARKET. Entries
        // whose package name cannot be read, or is empty, are skipped.
        val infos = pm.queryIntentActivities(intent, 0)
        if (infos == null || infos.size == 0) {
            return pkgNames
        }

        val N = infos.size
        for (i in 0 until N) {
            var pkgName: String? = null
            try {
                pkgName = infos[i].activityInfo.packageName
            } catch (e: Exception) {
                e.printStackTrace()
                pkgName = ""
            }

            if (!TextUtils.isEmpty(pkgName)) {
                pkgNames.add(pkgName!!)
            }
        }
        return pkgNames
    }

    fun filterInstalledPkgs(context: Context?, pkgs: ArrayList<String>?): ArrayList<String> {

        val pkgNames = ArrayList<String>()
        if (context == null || pkgs == null || pkgs.size == 0) {
            return pkgNames
        }

        val pm = context.packageManager
        val infos = pm.getInstalledPackages(0)
        val installedCount = infos.size

        val pkgCount = pkgs.size

        // Keeps the order of pkgs. Each wanted name is searched for in the installed list, added
        // on its first match, and then break moves on to the next name. Example: pkgs [a, b, c]
        // with only c and a installed gives [a, c]. A name repeated in pkgs is added once per
        // repeat.
        for (i in 0 until pkgCount) {
            for (v in 0 until installedCount) {
                val pkgName = pkgs[i]
                var installedPkgName: String? = null
                try {
                    installedPkgName = infos[v].applicationInfo.packageName
                } catch (e: Exception) {
                    e.printStackTrace()
                    installedPkgName = ""
                }

                if (!TextUtils.isEmpty(installedPkgName) && installedPkgName == pkgName) {
                    pkgNames.add(installedPkgName!!)
                    break
                }
            }
        }
        return pkgNames

    }

    fun isAvilible(context: Context?, packageName: String): Boolean {
        // A null context leaves pinfo null, so the list stays empty and the result is false.
        val packageManager = context?.packageManager
        val pinfo = packageManager?.getInstalledPackages(0)
        val pName = ArrayList<String>()
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                pName.add(pn)
                Log.e("pakageName=", pn)
            }
        }
        return pName.contains(packageName)
    }

    fun upgrade(context: Context? = null, urlPath: String? = null) {
        val brand = Build.MANUFACTURER
        // The brand is lowercased so letter case does not matter; any brand not listed falls to
        // the default store package.
        val pkgNameOfBrand = when (brand.toLowerCase()) {
            "huawei" -> "com.huawei.appmarket"
            "xiaomi" -> "com.xiaomi.market"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            else -> "com.tencent.android.qqdownloader" // 默认使用应用宝
        }

        // The store check and launch use the application context rather than the argument, so they
        // run even when context is null. The URL fallback needs urlPath, context and a URL that
        // RegMatchUtils accepts; otherwise nothing happens.
        if (isAvilible(UnApplication.context, pkgNameOfBrand)) {
            launchAppDetail(UnApplication.context, "com.brirolor.meiguanggong", pkgNameOfBrand)
        } else if (urlPath != null && context != null) {
            if (RegMatchUtils.isRightURL(urlPath)) {
                val intent = Intent("android.intent.action.VIEW")
                // NEW_TASK lets a non-Activity context start the viewer.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val content_url = Uri.parse(urlPath)
                intent.data = content_url
                context.startActivity(intent)
            }
        }
    }

    fun launchAppDetail(mContext: Context?, appPkg: String, marketPkg: String?) {
        // Any exception, such as no activity handling the market URI, is printed and swallowed.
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
