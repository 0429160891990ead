package com.un.utils_

import android.annotation.SuppressLint
import android.os.Build
import java.util.Locale

/**
 * Tells the phone's vendor system (MIUI, EMUI/Magic UI, OPPO, vivo) from its system properties.
 */
object AndroidDeviceInfoUtil {

    @SuppressLint("PrivateApi")
    private fun getSystemProperty(key: String): String {
        return try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as? String ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun isMIUI(): Boolean = getSystemProperty("ro.miui.ui.version.name").isNotEmpty()

    fun isEMUI(): Boolean = getEMUIOrMagicUI().isNotEmpty()

    /**
     * The EMUI version, e.g. "EmotionUI_10.1"; empty when the phone has none.
     */
    fun getEMUI(): String = getSystemProperty("ro.build.version.emui")

    /**
     * The EMUI version or, on Honor phones, the Magic UI version; empty when neither is set.
     */
    fun getEMUIOrMagicUI(): String =
        getEMUI().ifEmpty { getSystemProperty("ro.build.version.magic") }

    @JvmStatic
    fun isOPPO(): Boolean = Build.MANUFACTURER.equals("OPPO", true)
            || getSystemProperty("ro.build.version.opporom").isNotEmpty()

    fun isVIVO(): Boolean = Build.MANUFACTURER.equals("vivo", true)
            || getSystemProperty("ro.vivo.os.version").isNotEmpty()

    /**
     * The phone's language as a language tag, e.g. "zh-CN".
     */
    fun getLanguage(): String = Locale.getDefault().toLanguageTag()
}
