/*
 * Data-binding adapters that let layout XML attributes drive views. Two of them load an image into
 * an ImageView with Glide and fall back to bundled icons. The other two log and pass a count or a
 * hide flag to a RedDotView.
 */
package com.brirolor.meiguanggong.base.ui

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.un.base.ui.widget.RedDotView
import com.un.utils_.XLogUtils

@BindingAdapter("imageUrl")
fun imageCircleUrl(imageView: ImageView, imageUrl: String?) {
    // A null or empty URL starts no network load and shows the bundled head icon, circle-cropped
    // like a loaded avatar.
    if (imageUrl == null || imageUrl.isEmpty()) {
        Glide.with(UnApplication.context)
                .load(R.mipmap.ic_head)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    } else {
        // A failed load falls back to the same head icon.
        Glide.with(UnApplication.context)
                .load(imageUrl)
                .error(R.mipmap.ic_head)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }
}

@BindingAdapter("deviceImageUrl")
fun deviceImageUrl(imageView: ImageView, deviceImageUrl: String?) {
    // A null URL starts no request, so the view keeps whatever image it showed before.
    deviceImageUrl?.let {
        Glide.with(UnApplication.context)
                .load(it)
                .error(R.mipmap.ic_watch)
                .into(imageView)
    }
}

@BindingAdapter("redDotCount")
fun redDotCount(redDotView: RedDotView, redDotCount: Int) {
    XLogUtils.d("redDotCount...")
    redDotView.setRedDotCount(redDotCount)
}

@BindingAdapter("hideRedDot")
fun hideRedDot(redDotView: RedDotView, hideRedDot: Boolean = true) {
    XLogUtils.d("hideRedDot...")
    redDotView.setHideRedDot(hideRedDot)
}
