/*
 * Converts dp to whole pixels by multiplying by the display density and adding 0.5 so truncation
 * rounds to nearest.
 */
package com.syrevio.multiscan.util

import android.content.Context

object DimensionUtil {

    /**
     * dp转换成px
     *
     * @param dpValue Dp值
     * @return 对应的px值
     */
    fun dpTopx(context: Context, dpValue: Float): Int {
        val scale = context.applicationContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


}
