/*
 * Makes Glide load GlideUrl images through an OkHttp client built by HttpUtil.createHttpClient
 * with an empty configuration block, replacing Glide's default URL loader.
 */
package com.un.base.network.http

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.un.mvvm.http.HttpUtil
import com.un.utils_.ContextUtils
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class OkHttpGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    companion object {
        /**
         * The client is built lazily on first access, so it is created once and reused by every
         * Glide load.
         */
        val okHttpClient: OkHttpClient by lazy {
            HttpUtil.createHttpClient(ContextUtils.getContext()) { }
        }
    }
}
