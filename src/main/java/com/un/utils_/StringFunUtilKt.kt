/*
 * String and JSON helpers: JSON conversion through one shared Gson instance, UTF-8 URL encoding
 * and decoding, and extraction of the text after the last dot.
 */
package com.un.utils_

import com.google.gson.GsonBuilder
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.net.URLEncoder

fun <T> String.toJsonObject(type: Class<T>): T {
    return getGson().fromJson(this, type)
}


fun Any.toJsonString(): String {
    return getGson().toJson(this)
}

private val gsonLazy = lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

fun getGson() = gsonLazy.value

@Throws(UnsupportedEncodingException::class)
fun String.urlDecoder(): String = URLDecoder.decode(this, "utf-8")

/**
 * URLEncoder turns a space into "+", so "a b" becomes "a+b".
 */
@Throws(UnsupportedEncodingException::class)
fun String.urlEncoder(): String = URLEncoder.encode(this, "utf-8")

fun String.suffix(): String {
    val url = this
    // lastIndexOf gives -1 when there is no dot, so the whole string comes back: "a/b.png" gives
    // "png", "readme" gives "readme".
    return url.substring(url.lastIndexOf(".") + 1)
}

/**
 * Takes a Type rather than a Class, so generic targets such as lists can be parsed.
 */
fun <T> String.toJsonObject(typeOfT: Type): T {

    return getGson().fromJson<T>(this, typeOfT)
}
