/*
 * Converts between dp, sp and px using the density values from DisplayUtil's display metrics.
 */
package com.un.utils_

import android.content.Context
import android.util.TypedValue
import com.un.utils_.ContextUtils.getContext

/**
 * The Int is widened to Float, so 8.dp gives 16f at density 2.
 */
val Int.dp: Float
    get() {
        return toFloat().dp
    }

/**
 * The properties without a Context argument take theirs from ContextUtils.getContext().
 */
val Int.pxToDp: Float
    get() {
        return pxToDp(toFloat(), getContext())
    }

val Float.dp: Float
    get() {
        return dpToPx(this, getContext())
    }

val Int.sp: Float
    get() {
        return toFloat().sp
    }

val Float.sp: Float
    get() {
        return spToPx(this, getContext())
    }

fun pxToDp(px: Float, context: Context): Float {
    // Divides by density, so 32 px at density 2 gives 16 dp.
    return px.div(DisplayUtil.getDisplayMetrics(context).density)
}

fun dpToPx(dp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        DisplayUtil.getDisplayMetrics(context)
    )
}

/**
 * Applies the display metrics' font scaling, so the result follows the user's text-size setting.
 */
fun spToPx(sp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp, DisplayUtil.getDisplayMetrics(
            context
        )
    )
}
