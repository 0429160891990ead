/*
 * Defines the guestDetailsHeadPortrait data-binding attribute, which loads an image URL into an
 * ImageView with Glide, center-cropped and with rounded corners of 30 pixels.
 */
@file:JvmName("GuestAuthorizedDetailsActivityKt")

package com.brirolor.meiguanggong.pages.guestAuthorized

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brirolor.meiguanggong.UnApplication
import com.un.base.network.http.GlideApp

@BindingAdapter("guestDetailsHeadPortrait")
fun imageUrlCrop(imageView: ImageView, imageUrl: String?) {
    // A null URL starts no load, so the view keeps whatever image it already shows.
    imageUrl?.let {
        GlideApp.with(UnApplication.context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
            )
            .into(imageView)
    }
}
