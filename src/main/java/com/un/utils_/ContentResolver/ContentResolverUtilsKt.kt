/*
 * Top-level Context extensions that forward insert, update and query calls to one shared
 * ContentUtils instance, passing along this Context's contentResolver. Callers never build
 * ContentUtils themselves; the instance is created on first use and reused by every later call.
 */
package com.un.utils_.ContentResolver

import android.content.ContentValues
import android.content.Context
import android.net.Uri

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one
 * ContentUtils.
 */
private val contentUtilsLazy = lazy {
    ContentUtils()
}

fun getContentUtils(): ContentUtils = contentUtilsLazy.value

/**
 * A null uri is passed through unchanged, so how it is resolved is left to ContentUtils.
 */
fun Context.insert(
    o: Any,
    uri: Uri? = null
) {
    getContentUtils()
        .insert(
            contentResolver,
            o,
            uri
        )

}


/**
 * Every argument besides the resolver is forwarded as given, nulls included.
 */
fun Context.updata(
    o: Any,
    uri: Uri? = null,
    values: ContentValues? = null,
    where: String? = null,
    selectionArgs: Array<String>? = null
) {
    getContentUtils()
        .updata(
            contentResolver,
            o,
            uri,
            values,
            where,
            selectionArgs
        )
}




/**
 * The return type is inferred from ContentUtils.query, so it matches whatever that method returns
 * for tClass.
 */
fun <T> Context.query(
    tClass: Class<T>,
    uri: Uri? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null


) = getContentUtils()
    .query(
        contentResolver,
        tClass,
        uri,
        selection,
        selectionArgs,
        sortOrder
    )
