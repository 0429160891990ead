/*
 * Shows a web page in a frameless, full-screen dialog and links it to JavaScript on the page. The
 * caller stores arguments with setParameters and sets callback before the view is created, because
 * onCreateView copies both into a nested WebDialogFragment, along with a reference to this dialog.
 * The page can then call jsCall_setResult to pass a string to callback, or jsCall_closeWebView to
 * dismiss the dialog. eventListener hears onShow after show and onDismiss when the fragment is
 * destroyed.
 */
package com.un.base.ui.widget.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.un.base.R
import com.un.mvvm.route.DialogInterface
import com.un.utils_.XLogUtils

open class WebDialog : DialogFragment(), DialogInterface {
    var callback: CallBack? = null
    var bundle: Bundle? = null
    override var eventListener: DialogInterface.EventListener? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog window is built after this step and
        // reads the style then.
        setStyle(STYLE_NO_FRAME,R.style.webDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v: View = LayoutInflater.from(activity).inflate(R.layout.dialog_web, container, false)
        val webFragment = WebDialogFragment()
        if (bundle != null) {
            webFragment.arguments = bundle
        }
        webFragment.callback = callback
        // Lets the inner fragment dismiss this dialog from its JavaScript handler.
        webFragment.dialog = this
        childFragmentManager.beginTransaction().replace(R.id.flWeb, webFragment).commit()
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reported from onDestroy rather than from a dismiss callback, so it also fires when the
        // host destroys the fragment.
        eventListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        //getDialog 获取 dialog，getWindow 获取窗口，setBackgroundDrawable 将窗口设置为透明。
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));
        // 窗口铺满整个屏幕
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setParameters(bundle: Bundle?) {
        this.bundle = bundle
    }

    override fun show(fm: FragmentManager) {
        show(fm,"webDialog")
        // Called right after show schedules its transaction, so the dialog may not be on screen
        // yet.
        eventListener?.onShow()
    }
    /**
     * 回调
     */
    interface CallBack {
        fun onResult(data: String)
    }
    class WebDialogFragment : WebViewFragment(){
        var dialog: DialogInterface? = null
        var callback: CallBack? = null

        override fun jsCallCloseWebView() {
            myWebView?.registerHandler("jsCall_closeWebView") { s, function ->
                XLogUtils.d("jsCall_closeWebView==$s",TAG)
                try{
                    dialog?.dismiss()
                }catch (e: Exception){
                    e.printStackTrace()
                    // The page gets the reply "2" only when dismissing throws; a successful close
                    // sends no reply.
                    function.onCallBack("2")
                }
            }
        }

        override fun jsCallResult() {
            myWebView?.registerHandler("jsCall_setResult") { s, function ->
                Log.e(TAG, "jsCall_setResult: $s")
                callback?.onResult(s)
            }
        }
    }
}
