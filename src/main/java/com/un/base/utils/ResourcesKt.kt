/*
 * Looks up strings, drawables, dimensions and colors by resource id through the Context from
 * ContextUtils.getContext(). Each lookup is an Int extension, and some also have a plain-function
 * form. The plain forms delegate to the extensions. They carry their own @JvmName because
 * otherwise both would compile to the same static signature.
 */
package com.un.base.utils

import android.graphics.drawable.Drawable
import com.un.utils_.ContextUtils

/**
 * 更多的扩展,
 * 目前所写的扩展都写在这里
 */
fun Int.resString() : String = ContextUtils.getContext().resources.getString(this)

/**
 * The same lookups for callers that pass the resource id as an argument.
 */
@JvmName("resStringOf")
fun resString(id: Int): String = id.resString()

@JvmName("resDrawableOf")
fun resDrawable(id: Int): Drawable = id.resDrawable()

@JvmName("resColorOf")
fun resColor(id: Int): Int = id.resColor()

@JvmName("resStringFormatOf")
fun resStringFormat(id: Int, vararg str: Any): String = id.resStringFormat(*str)

fun Int.resDrawable() : Drawable = ContextUtils.getContext().resources.getDrawable(this)

/**
 * getDimension returns pixels as a float, and toInt truncates it, e.g. 10.7 becomes 10.
 */
fun Int.resDimen() : Int {
  return ContextUtils.getContext().resources.getDimension(this).toInt()
}

fun Int.resColor() : Int = ContextUtils.getContext().resources.getColor(this)

/**
 * Uses this string as the pattern, e.g. "%d items".format(3) gives "3 items".
 */
fun String.format(vararg str: Any): String = String.format(this, *str)

/**
 * Looks up the pattern first, then fills it, e.g. "%1$s min" with "5" gives "5 min".
 */
fun Int.resStringFormat(vararg str: Any): String = this.resString().format(*str)
