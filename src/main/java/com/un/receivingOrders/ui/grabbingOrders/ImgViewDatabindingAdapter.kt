/*
 * Binds an image view from layout attributes. With no URL it shows the local resource, and
 * otherwise it starts a Glide load that uses the same resource as placeholder and error image.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.un.base.network.http.GlideApp

/**
 * With requireAll false, any of the three attributes may be left out of a layout, and each missing
 * one arrives as null or zero.
 */
@BindingAdapter("picUrl", "picResId", "roundingRadius", requireAll = false)
fun imgViewWithDefaultImg(imageView: ImageView, imgUrl: String?, imageResource: Int, roundingRadius: Int) {
    if (imgUrl.isNullOrEmpty()) {
        imageView.setImageResource(imageResource)
    } else {
        GlideApp.with(imageView).load(imgUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .apply { if (roundingRadius > 0) this.apply(RequestOptions.bitmapTransform(RoundedCorners(20))) }
                .placeholder(imageResource)
                .error(imageResource)
                .into(imageView)
    }

}
