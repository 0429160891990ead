package com.un.base.ui.widget.view

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.WebViewClientProxy
import com.un.base.R
import com.un.base.RouteUtil
import com.un.base.databinding.FragmentGuidingLayoutBinding
import com.un.base.ui.widget.dialog.SavePicFromBottomDialog
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.getGson
import com.un.utils_.toast
import kotlinx.coroutines.launch
import java.io.File

/**
 * H5 container: a BridgeWebView under the standard title, with the loading page over it while a page loads.
 * Pages call native code through the bridge: jsCall_closeWebView, jsCall_setResult, jsCall_goBack,
 * jsCall_route and every WebViewFunRegister found by FunRegisterLoader.
 */
open class WebViewFragment : BaseFragment<FragmentGuidingLayoutBinding>() {
    var myWebView: BridgeWebView? = null

    /**
     * What the last long press hit; LongClickSaveCallback saves or shares its image.
     */
    var hitTestResult: WebView.HitTestResult? = null

    private var downloadReceiver: DownloadCompleteReceiver? = null

    override fun setLayoutId(): Int = R.layout.fragment_guiding_layout

    override fun initView() {
        val title = arguments?.getString("title")
        val showBack = arguments?.getBoolean("showBack", true) ?: true
        ui.rlWebTitle.visibility = if (title.isNullOrEmpty() && !showBack) View.GONE else View.VISIBLE
        title?.let { ui.rlWebTitle.setHeadTitle(it) }
        ui.rlWebTitle.back.visibility = if (showBack) View.VISIBLE else View.GONE
        ui.rlWebTitle.setReWriteBack { if (!goBack()) activity?.finish() }
        ui.flAdContainer.visibility = View.GONE

        val webView = BridgeWebView(requireContext())
        ui.webViewLayout.addView(
            webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        myWebView = webView
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClientProxy(object : WebViewClientProxy.OnLoadJSListener {
            override fun onLoadStart() {
                ui.loadingPage.root.visibility = View.VISIBLE
            }

            override fun onLoadFinished() {
                ui.loadingPage.root.visibility = View.GONE
            }
        })
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                ui.flVideoContainer.addView(view)
                ui.flVideoContainer.visibility = View.VISIBLE
            }

            override fun onHideCustomView() {
                ui.flVideoContainer.removeAllViews()
                ui.flVideoContainer.visibility = View.GONE
            }
        }
        webView.setOnLongClickListener {
            val result = webView.hitTestResult
            hitTestResult = result
            if (result != null && (result.type == WebView.HitTestResult.IMAGE_TYPE ||
                        result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
            ) {
                SavePicFromBottomDialog().apply { setSavePicInterface(LongClickSaveCallback(this@WebViewFragment)) }
                    .show(childFragmentManager, SavePicFromBottomDialog::class.java.simpleName)
                true
            } else false
        }
        ui.loadingPage.tvReLoad.setOnClickListener { webView.reload() }

        jsCallCloseWebView()
        jsCallResult()
        jsCallGoBack()
        jsCallRoute()
        FunRegisterLoader().forEach { register ->
            webView.registerHandler(register.funName()) { data, function ->
                register.funHandle(childFragmentManager, data) { function.onCallBack(it) }
            }
        }
    }

    override fun initData() {
        arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { myWebView?.loadUrl(it) }
    }

    open fun jsCallCloseWebView() {
        myWebView?.registerHandler("jsCall_closeWebView") { _, _ -> activity?.finish() }
    }

    /**
     * The page's result goes back to whoever started this page, under "data".
     */
    open fun jsCallResult() {
        myWebView?.registerHandler("jsCall_setResult") { data, _ ->
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("data", data))
        }
    }

    open fun jsCallGoBack() {
        myWebView?.registerHandler("jsCall_goBack") { _, _ ->
            if (!goBack()) activity?.finish()
        }
    }

    /**
     * The page opens a native page ({routePath, callbackFunctionName}); the page's result is handed to the named
     * JS function.
     */
    open fun jsCallRoute() {
        myWebView?.registerHandler("jsCall_route") { data, _ ->
            val pageRoute = getGson().fromJson(data, RouteUtil.PageRoute::class.java)
            RouteUtil.route(this, pageRoute) { callbackFunctionName, resultData ->
                myWebView?.callHandler(callbackFunctionName, resultData, null)
            }
        }
    }

    /**
     * Goes back in the page history. False when there is no page to go back to.
     */
    open fun goBack(): Boolean {
        val webView = myWebView ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    fun saveImage(url: String) {
        lifecycleScope.launch {
            SaveImageLauncher(url, CallBackFunction { result ->
                lifecycleScope.launch {
                    (if (result == successResult()) "已保存到相册" else "保存失败").toast(requireContext())
                }
            }, this@WebViewFragment).launch()
        }
    }

    fun scanMediaFile(file: File) {
        MediaScannerConnection.scanFile(requireContext(), arrayOf(file.absolutePath), null, null)
    }

    /**
     * The receiver of the system download service's completion broadcast, registered on first use.
     */
    fun downloadHelper(): DownloadCompleteReceiver {
        return downloadReceiver ?: DownloadReceiverFactory().also { receiver ->
            downloadReceiver = receiver
            requireContext().registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onDestroy() {
        downloadReceiver?.let { context?.unregisterReceiver(it) }
        downloadReceiver = null
        myWebView?.destroy()
        super.onDestroy()
    }

    /**
     * Tells the page its download has finished, after the file is added to the media store.
     */
    class DownloadCompleteReceiver : BroadcastReceiver() {
        private var jsCallBack: CallBackFunction? = null
        private var filePath: String? = null

        fun setJsCallBack(callBack: CallBackFunction) {
            jsCallBack = callBack
        }

        fun setFilePath(path: String?) {
            filePath = path
        }

        override fun onReceive(context: Context, intent: Intent) {
            filePath?.let { MediaScannerConnection.scanFile(context, arrayOf(it), null, null) }
            jsCallBack?.onCallBack(successResult())
            jsCallBack = null
        }
    }

    companion object {
        fun newInstance(
            url: String, title: String? = null, showBack: Boolean = true, isCustomer: Boolean = false
        ): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putBoolean("showBack", showBack)
                putBoolean("isCustomer", isCustomer)
            }
        }

        fun successResult(): String = "1"

        fun failureResult(): String = "2"
    }
}
