package com.un.property.util

import android.content.Context
import android.util.TypedValue

/**
 * Size conversions for the property pages (and the app's HollowView).
 */
object AndroidSizeUtil {
    /**
     * dp to whole pixels at the context's display density.
     */
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
