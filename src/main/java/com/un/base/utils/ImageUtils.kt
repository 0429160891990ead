/*
 * Glide helpers: assigning to the ImageView property starts a load into that view, and the two
 * functions turn a string or a resource id into a Bitmap.
 */
package com.un.base.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.un.base.network.http.GlideApp
import com.un.mvvm.ui.util.tryNull
import com.un.utils_.ContextUtils

var ImageView.src: String
    get() = ""
    set(value) {
        GlideApp.with(this).load(value).into(this)
    }

/**
 * Blocks the calling thread until the load ends; a null result with errorImage set falls back to
 * loading that resource id.
 */
fun String.toBitmap(errorImage: Int? = null): Bitmap? {
    val bitmap = GlideApp
        .with(ContextUtils.getContext())
        .asBitmap()
        .load(this)
        .submit()
        .tryNull {
            return@tryNull get()
        }
    if (bitmap == null && errorImage != null) {
        return errorImage.toBitmap()
    }
    return bitmap
}

/**
 * Has no fallback, and get() throws if the load fails.
 */
fun Int.toBitmap(): Bitmap {
    return GlideApp
        .with(ContextUtils.getContext())
        .asBitmap()
        .load(this)
        .submit()
        .get()
}
