/*
 * Reports whether Alipay or WeChat is installed by asking the package manager for that package. A
 * NameNotFoundException means it is not installed.
 */
package com.brirolor.meiguanggong.uitl

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the payment apps the mini-program pay clients hand over to are installed.
 */
object InstallUtil {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private const val WEIXIN_PACKAGE = "com.tencent.mm"

    fun isAliPayInstalled(context: Context): Boolean = isInstalled(context, ALIPAY_PACKAGE)

    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, WEIXIN_PACKAGE)

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        // Flags 0 asks for no extra details, because only whether the lookup throws matters.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
