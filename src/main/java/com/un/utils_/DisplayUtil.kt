package com.un.utils_

import android.content.Context
import android.util.DisplayMetrics

/**
 * The screen's size and density.
 */
object DisplayUtil {

    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    fun getScreenWidthPixels(context: Context): Int = getDisplayMetrics(context).widthPixels

    fun getScreenHeightPixels(context: Context): Int = getDisplayMetrics(context).heightPixels
}
