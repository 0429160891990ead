/*
 * Hosts an H5 page in a BridgeWebView that initView creates in code and adds to webViewLayout,
 * with a title bar and a loading page around it. initView reads the "title" and "showBack"
 * arguments, sets a web view client that shows or hides the loading page, and registers the
 * jsCall_* handlers and each plug-in from FunRegisterLoader; initData then loads the "url"
 * argument. Back from the title bar or from the page steps through the page history and finishes
 * the activity once none is left. A download-complete receiver registered in onCreate and removed
 * in destroy lets DownloadHelper answer the page after a system download.
 */
package com.un.base.ui.widget.view

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.un.base.R
import com.un.base.databinding.FragmentGuidingLayoutBinding
import com.un.base.ui.widget.ReWriteBack
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * The H5 container: shows the page of the "url" argument in a bridge web view under a title bar,
 * with a loading page until it has loaded, and answers the page's jsCall_* handlers and the
 * WebViewFunRegister plug-ins.
 */
open class WebViewFragment : BaseFragment<FragmentGuidingLayoutBinding>() {

    /**
     * Null before initView and after destroy; every use in this class goes through ?. or ?:, so
     * calls outside that window do nothing.
     */
    var myWebView: BridgeWebView? = null

    /**
     * What the user last long-pressed in the page.
     */
    val hitTestResult: WebView.HitTestResult?
        get() = myWebView?.hitTestResult

    /**
     * One helper is shared by the receiver and by callers of downloadHelper(), so a completion
     * broadcast answers whichever callback was last set on it.
     */
    private val downloadHelper = DownloadHelper()
    private val downloadReceiver = DownloadReceiverFactory().also { it.helper = downloadHelper }

    fun downloadHelper() = downloadHelper

    override fun setLayoutId(): Int = R.layout.fragment_guiding_layout

    override fun initView() {
        // With no arguments, the title bar is hidden and the back button is shown, just as with an
        // empty bundle.
        val args = arguments ?: Bundle()
        val title = args.getString("title")
        // A null or "" title hides the whole bar.
        ui.rlWebTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        title?.let { ui.rlWebTitle.setHeadTitle(it) }
        // INVISIBLE rather than GONE keeps the button's space in the bar.
        ui.rlWebTitle.back.visibility = if (args.getBoolean("showBack", true)) View.VISIBLE else View.INVISIBLE
        ui.rlWebTitle.reWriteBack = object : ReWriteBack {
            override fun reWriteBack() {
                // History first: the activity is finished only when goBack finds no earlier page.
                if (!goBack()) activity?.finish()
            }
        }
        ui.flAdContainer.visibility = View.GONE
        // Reloading fires onPageStarted again, which clears the failure flag and keeps the loading
        // page up until the page finishes.
        ui.loadingPage.tvReLoad.onClick { myWebView?.reload() }
        myWebView = BridgeWebView(requireContext()).also { webView ->
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : BridgeWebView.BridgeWebViewClient() {
                // Keeps the loading page up after a failed main document. For example, the
                // document fails, so onReceivedError sets this and shows the page; onPageFinished
                // then follows and leaves it shown; a reload resets it in onPageStarted, and a
                // clean finish hides it.
                private var mainFrameFailed = false

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mainFrameFailed = false
                    ui.loadingPage.setIsShow(true)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    if (!mainFrameFailed) ui.loadingPage.setIsShow(false)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Errors of sub-resources such as images or scripts leave the page visible.
                    if (request?.isForMainFrame == true) {
                        mainFrameFailed = true
                        ui.loadingPage.setIsShow(true)
                    }
                }
            }
            ui.webViewLayout.addView(
                webView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // These need myWebView from the block above; called any earlier, each registerHandler
        // would silently do nothing.
        jsCallCloseWebView()
        jsCallResult()
        jsCallGoBack()
        // Each plug-in answers under its funName; its handler gets the child fragment manager and
        // the page's data, and whatever it hands back goes to the page's callback.
        FunRegisterLoader().forEach { register ->
            myWebView?.registerHandler(register.funName()) { data, function ->
                register.funHandle(childFragmentManager, data) { function.onCallBack(it) }
            }
        }
    }

    override fun initData() {
        // Nothing loads when there is no "url" argument or when initView has not yet created the
        // web view.
        arguments?.getString("url")?.let { myWebView?.loadUrl(it) }
    }

    /**
     * Shows another page in the same web view.
     */
    fun justChangeUrl(url: String) {
        // Keeping the new url in the arguments means a later initData, which reads "url", loads
        // this page rather than the first one.
        arguments = (arguments ?: Bundle()).apply { putString("url", url) }
        myWebView?.loadUrl(url)
    }

    /**
     * Goes back in the page history; false when there is no page to go back to.
     */
    open fun goBack(): Boolean {
        val webView = myWebView ?: return false
        // A missing web view and an empty history both give false, which callers take as the cue
        // to finish the activity.
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    open fun jsCallCloseWebView() {
        myWebView?.registerHandler("jsCall_closeWebView") { data, _ ->
            XLogUtils.d("jsCall_closeWebView==$data", TAG)
            // Finishes without setting a result, so the activity returns whatever was set before,
            // if anything.
            activity?.finish()
        }
    }

    /**
     * The page's result ends the hosting activity with it as the "data" extra.
     */
    open fun jsCallResult() {
        // Only sets the result; the activity keeps running until something else finishes it, such
        // as jsCall_closeWebView or going back past the first page.
        myWebView?.registerHandler("jsCall_setResult") { data, _ ->
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("data", data))
        }
    }

    open fun jsCallGoBack() {
        // Same rule as the title bar's back button.
        myWebView?.registerHandler("jsCall_goBack") { _, _ ->
            if (!goBack()) activity?.finish()
        }
    }

    /**
     * Saves the image at the url into the pictures folder and answers the page.
     */
    fun saveImage(url: String, callBack: CallBackFunction = CallBackFunction { XLogUtils.i("saveImage: $it", TAG) }) {
        // lifecycleScope cancels the save if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            SaveImageLauncher(url, callBack, this@WebViewFragment).launch()
        }
    }

    /**
     * Lets the gallery see a saved file.
     */
    fun scanMediaFile(file: File) {
        // Uses the application context, so the scan does not hold a reference to the activity.
        MediaScannerConnection.scanFile(requireContext().applicationContext, arrayOf(file.absolutePath), null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in destroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two must stay together.
        requireContext().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun destroy() {
        requireContext().unregisterReceiver(downloadReceiver)
        myWebView?.destroy()
        myWebView = null
    }

    /**
     * Tells the page, once the system download manager has finished, where its download was saved.
     */
    class DownloadHelper {
        /**
         * Holds a single pending callback: setting a second one before a download completes
         * replaces the first, which then never gets an answer.
         */
        private var jsCallBack: CallBackFunction? = null
        private var filePath: String? = null

        fun setJsCallBack(callBack: CallBackFunction) {
            jsCallBack = callBack
        }

        fun setFilePath(path: String?) {
            filePath = path
        }

        fun onDownloadComplete() {
            // The callback is cleared before answering, so later broadcasts do nothing until a new
            // one is set; any completion broadcast triggers this, whichever download it is for.
            val callBack = jsCallBack ?: return
            jsCallBack = null
            // Success needs both a path and an existing file there; a null path or a missing file
            // gives the failure reply.
            callBack.onCallBack(if (filePath?.let { File(it).exists() } == true) successResult() else failureResult())
        }
    }

    class DownloadCompleteReceiver : BroadcastReceiver() {
        var helper: DownloadHelper? = null

        override fun onReceive(context: Context, intent: Intent) {
            // Other actions, or a missing helper, are ignored.
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                helper?.onDownloadComplete()
            }
        }
    }

    companion object {
        fun newInstance(
            url: String,
            title: String? = null,
            showBack: Boolean = true,
            isCustomer: Boolean = false,
        ): WebViewFragment = WebViewFragment().apply {
            // These keys match those read in initView and initData.
            arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putBoolean("showBack", showBack)
                putBoolean("isCustomer", isCustomer)
            }
        }

        /**
         * JSON replies to the page: code 1 for success and code 0 (in failureResult) for failure.
         */
        fun successResult(): String = "{\"code\":1}"

        fun failureResult(): String = "{\"code\":0}"
    }
}
