/*
 * A data binding adapter that shows a URL image and falls back to a resource ID. When a URL is
 * given, Glide loads it at original size, rounds the corners if asked, and uses the same resource
 * as placeholder and error image.
 */
package com.un.base.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.un.base.network.http.GlideApp

@BindingAdapter(requireAll = false, value = ["picUrl", "picResId", "roundingRadius"])
fun imgViewWithDefaultImg(imageView: ImageView, imgUrl: String?, imageResource: Int, roundingRadius: Int) {
    if (imgUrl.isNullOrEmpty()) {
        imageView.setImageResource(imageResource)
    } else {
        //设置圆角半径（px）
        val rr = 20
        val glideRequest = GlideApp.with(imageView).load(imgUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        // Any roundingRadius above 0 only switches rounding on; the corner size comes from rr.
        if (roundingRadius > 0) {
            glideRequest.apply(RequestOptions.bitmapTransform(RoundedCorners(rr)))
        }
        glideRequest.placeholder(imageResource).error(imageResource).into(imageView)
    }
}
