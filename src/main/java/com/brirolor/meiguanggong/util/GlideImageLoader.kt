/*
 * Lets the banner widget load its images through Glide: the banner calls displayImage with each
 * image source, and Glide loads it into the given view.
 */
package com.brirolor.meiguanggong.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

@Deprecated("暂时用不到")
class GlideImageLoader : ImageLoader() {


    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context)
                .load(path)
                .into(imageView)
    }
}
