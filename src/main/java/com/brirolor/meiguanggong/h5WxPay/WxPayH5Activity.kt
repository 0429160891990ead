/*
 * Hosts a WebView with JavaScript enabled that loads the "url" extra with a Referer header, and
 * finishes with a result code for the caller. A main-frame load error or a 404/500 response ends
 * it with RESULT_ERROR. Navigation to a non-http(s) scheme that an installed app can handle is
 * launched externally and ends with RESULT_OK. onDestroy detaches and destroys the WebView.
 */
package com.brirolor.meiguanggong.h5WxPay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brirolor.meiguanggong_.R
import com.brirolor.meiguanggong_.databinding.ActivityH5WxPayBinding
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.AppUtil

class WxPayH5Activity : BaseActivity<ActivityH5WxPayBinding>() {
    private val webViewLazy = lazy {
        WebView(this@WxPayH5Activity).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
    private val webView: WebView by webViewLazy

    override fun initView() {
        ui.rlRoot.addView(webView)
        val header= mutableMapOf<String, String>().apply {
            put("Referer","https://app.example")
        }
        webView.settings.javaScriptEnabled = true //开启js
        loading.showLoading()
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Below M every load error is treated as fatal; from M on, only main-frame errors
                // end the page, so a failed subresource such as an image is ignored.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || request?.isForMainFrame == true) {
                    loading.hideLoading()
                    setResult(RESULT_ERROR)
                    finish()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only status 404 or 500 ends the page, and this holds for any request,
                // subresources included; other codes such as 403 or 502 are left to the page.
                if (errorResponse?.statusCode == 404 || errorResponse?.statusCode == 500) {
                    loading.hideLoading()
                    setResult(RESULT_ERROR)
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val result=request?.url?.let {
                    // http(s) links stay in the WebView, because the default client returns false
                    // and the WebView then loads them itself.
                    if (it.scheme == "http" || it.scheme == "https") {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        val intent=Intent(Intent.ACTION_VIEW, it)
                        // Other schemes, such as an app link, go to an installed app; the activity
                        // then reports RESULT_OK because the payment outcome cannot be seen from
                        // here.
                        val result=if (AppUtil.isInstall(intent, this@WxPayH5Activity)) {
                            startActivity(intent)
                            loading.hideLoading()
                            setResult(Activity.RESULT_OK)
                            finish()
                            true
                        } else {
                            // No app handles the link, so the default handling applies.
                            super.shouldOverrideUrlLoading(view, request)
                        }
                        result
                    }
                }
                // Reached when the request or its URL is null.
                return result ?: super.shouldOverrideUrlLoading(view, request)
            }
        }

        webView.loadUrl(intent.getStringExtra("url").orEmpty(),header)
    }

    /**
     * The views are removed before destroy so the WebView is no longer attached when it is torn
     * down. Accessing webView here creates it if initView never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        ui.rlRoot.removeAllViews()
        webView.clearCache(true)
        webView.clearHistory()
        webView.stopLoading()
        webView.destroy()
    }
    companion object {
        /**
         * This code is distinct from the platform codes RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_ERROR=-100
    }
    override fun setLayoutId(): Int =R.layout.activity_h5_wx_pay

    override fun initData() {
    }
}
