/*
 * Data binding adapters that let layout XML attributes drive what an ImageView or RedDotView
 * shows. Most adapters pass the bound value straight to the view or to a one-line Glide load.
 * loadImage builds its request in steps: it collects optional center-crop, blur and rounding
 * transformations into one list and applies them together. It then attaches placeholder and error
 * drawables and loads into the view. Glide loads here use the context from
 * ContextUtils.getContext(), not the view's own.
 */
package com.un.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.un.base.R
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.RedDotView
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import com.un.utils_.dp
import jp.wasabeef.glide.transformations.BlurTransformation

@BindingAdapter("bitmap")
fun bitmap(imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap skips the call, so the view keeps whatever it already shows.
    bitmap?.let {
        imageView.setImageBitmap(bitmap)
    }
}

@BindingAdapter("hideRedDot")
fun hideRedDot(redDotView: RedDotView, hideRedDot: Boolean = true) {
    XLogUtils.d("hideRedDot...")
    redDotView.setHideRedDot(hideRedDot)
}

@BindingAdapter(
requireAll = false, value = ["gSrc", "rounded", "loadingInt", "errorInt", "isCenterCrop", "isBlur", "defSrcInt"]
)
/**
 * requireAll is false, so any subset of these attributes may be set in XML, and unset ones arrive
 * as null or false.
 */
fun loadImage(
    imageView: ImageView,
    gSrc: String?,
    rounded: Int?,
    loadingInt: Drawable? = null,
    errorInt: Drawable? = null,
    isCenterCrop: Boolean = false,
    isBlur: Boolean = false,
    defSrcInt: Drawable?
) {
    // Glide is skipped only when there is no URL and neither a loading nor an error drawable; then
    // defSrcInt is shown if set. A null URL with a loading drawable still goes through Glide.
    if (gSrc == null && loadingInt == null && errorInt == null) {
        defSrcInt?.let { imageView.setImageDrawable(it) }
    } else {
        val request = GlideApp.with(ContextUtils.getContext()).load(gSrc)
        // Transformations are applied in list order: crop, then blur, then rounding. For example,
        // isCenterCrop with rounded = 8 gives CenterCrop followed by RoundedCorners(8.dp).
        val its = arrayListOf<Transformation<Bitmap>>()
        if (isCenterCrop)
            its += CenterCrop()
        if (isBlur)
            its += BlurTransformation()
        rounded?.let {
            // A rounded value of -1 means a circle crop. Any other value is a corner radius in dp,
            // so 8 becomes 8.dp pixels.
            if (it == -1) {
                its += CircleCrop()
            } else
                its += RoundedCorners(it.dp.toInt())
        }
        // With nothing collected, no transform is set at all.
        if (its.isNotEmpty())
            request.apply(RequestOptions().transform(*its.toTypedArray()))
        // A missing loading or error drawable falls back to this module's own loading and error
        // images.
        request.placeholder(loadingInt ?: resDrawable(R.drawable.image_loading))
        request.error(errorInt ?: resDrawable(R.drawable.ic_loading_error))
        request.into(imageView)
    }
}

@BindingAdapter("localPicPath")
fun localPicImageUrl(
    imageView: ImageView,
    localPicPath: String
) {
    Glide.with(ContextUtils.getContext()).load(localPicPath).into(imageView)
}


@BindingAdapter(requireAll = false, value = ["noReplaceCirclePic", "defaultImageResource"])
fun noReplaceCirclePicImageUrl(
    imageView: ImageView,
    noReplaceCirclePicUrl: String?,
    imageResource: Int
) {
    // A null or empty URL shows defaultImageResource directly; any other URL is loaded with a
    // circle crop.
    if (noReplaceCirclePicUrl.isNullOrEmpty()) {
        imageView.setImageResource(imageResource)
    } else {
        Glide.with(ContextUtils.getContext()).load(noReplaceCirclePicUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
    }
}

@BindingAdapter("noReplacePic")
fun noReplacePicImageUrl(
    imageView: ImageView,
    noReplacePicUrl: String
) {
    Glide.with(ContextUtils.getContext()).load(noReplacePicUrl).into(imageView)
}


@BindingAdapter("redDotCount")
fun redDotCount(redDotView: RedDotView, redDotCount: Int) {
    XLogUtils.d("redDotCount...")
    redDotView.setRedDotCount(redDotCount)
}

@BindingAdapter("resImageUrl")
fun resImageUrl(imageView: ImageView, imageResId: Int) {
    imageView.setImageResource(imageResId)
}
