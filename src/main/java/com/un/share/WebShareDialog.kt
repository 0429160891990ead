/*
 * Shows a full-width dialog at the bottom of the screen that lets the user share a ShareBean to
 * WeChat chat, WeChat timeline or Weibo. The caller first supplies the bean, the allowed share
 * types and a result callback through needParams, then shows the dialog with show(fm, tag).
 * onCreateView captures the three option views, and onActivityCreated then makes them visible and
 * wires their clicks. A click marks the dialog as used, passes the bean and callback to the
 * matching client, dismisses the dialog and fires onClickListener. If the dialog is destroyed
 * without any click, the callback gets onCancel.
 */
package com.un.share

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.un.mvvm.ui.util.onClick
import org.json.JSONArray

open class WebShareDialog : DialogFragment() {

    /**
     * Set only in show(fm, tag), and read by the Weibo click handler, so the dialog must be shown
     * through that overload before Weibo can be chosen.
     */
    lateinit var fm: FragmentManager
    private var shareTypeList: JSONArray? = null
    private var shareEvent: ShareClient.ShareEvent? = null
    private lateinit var shareBean: ShareClient.ShareBean
    var onClickListener: (() -> Unit)? = null

    /**
     * Any option click sets this flag. onDestroy then reports a cancel only when the dialog closed
     * with no share started.
     */
    private var clicked = false

    override fun show(fm: FragmentManager, tag: String?) {
        super.show(fm, tag)
        this.fm = fm
    }

    private var wxLayout: View? = null
    private var circleLayout: View? = null
    private var weiboLayout: View? = null

    /**
     * Only ever sets views to VISIBLE and never hides them. For example, a list [3,5] joins to
     * "3,5,", which shows WeChat chat and Weibo and leaves the timeline view as the layout
     * inflated it. A null or empty list shows all three.
     */
    fun updateButtonVisibility() {
        //显示哪些平台取决于调用分享方法时传入的shareType
        when {
            shareTypeList != null && shareTypeList?.length() != 0 -> {
                val sb = StringBuilder()
                for (i in 0..shareTypeList!!.length() - 1) {
                    sb.append(shareTypeList!!.get(i).toString() + ",")
                }

                when {
                    sb.contains("3") -> wxLayout?.visibility = View.VISIBLE
                }
                when {
                    sb.contains("4") -> circleLayout?.visibility = View.VISIBLE
                }
                when {
                    sb.contains("5") -> weiboLayout?.visibility = View.VISIBLE
                }
            }
            else -> {
                wxLayout?.visibility = View.VISIBLE
                circleLayout?.visibility = View.VISIBLE
                weiboLayout?.visibility = View.VISIBLE
            }
        }
    }

    fun bindClickListeners() {
        // Each handler starts the share before dismissing, so the client already holds the bean
        // and event when the dialog goes away.
        wxLayout?.onClick {
            clicked = true
            WxShareClient(SendMessageToWX.Req.WXSceneSession).share(shareBean, shareEvent)
            dismiss()
            onClickListener?.invoke()
        }

        circleLayout?.onClick {
            clicked = true
            WxShareClient(SendMessageToWX.Req.WXSceneTimeline).share(shareBean, shareEvent)
            dismiss()
            onClickListener?.invoke()
        }

        weiboLayout?.onClick {
            clicked = true
            WbShareClient(fm = fm).share(shareBean, shareEvent)
            dismiss()
            onClickListener?.invoke()
        }
    }


    /**
     * Must run before any option is clicked, because shareBean is lateinit and every click handler
     * reads it.
     */
    open fun needParams(shareBean: ShareClient.ShareBean, shareTypeList: JSONArray?, callBack: ShareClient.ShareEvent?) {
        this.shareBean = shareBean
        this.shareTypeList = shareTypeList
        this.shareEvent = callBack
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the three option views are already assigned when visibility
        // and listeners are applied.
        updateButtonVisibility()
        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_share, container, false)
        wxLayout = view?.findViewById(R.id.llWx)
        circleLayout = view?.findViewById(R.id.llCircle)
        weiboLayout = view?.findViewById(R.id.llWeibo)
        return view
    }


    override fun onDestroy() {
        super.onDestroy()
        // A dismissal by back press or an outside touch leaves clicked false, so only that path
        // turns into onCancel here.
        if (!clicked)
            shareEvent?.onCancel()
    }

    override fun onResume() {
        super.onResume()
        // The window is sized in onResume, when the dialog's window exists. Its width becomes the
        // full screen width, and bottom gravity pins it to the bottom.
        dialog?.window?.run {
            attributes?.width = resources.displayMetrics.widthPixels
            setGravity(Gravity.BOTTOM)
        }
    }
}
