package com.brirolor.meiguanggong.pages.webview

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 在 Android 5.0/5.1 上使用新的 Configuration 创建的 Context 构造 WebView
 */
class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr:Int=0,defStyleRes:Int=0) : WebView(
    if (Build.VERSION.SDK_INT in 21..22
    ) context.createConfigurationContext(Configuration()) else context, attrs, defStyleAttr,defStyleRes) {
}
