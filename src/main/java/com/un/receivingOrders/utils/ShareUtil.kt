/*
 * Opens the web share dialog for the receiving-orders share page. It passes in a share bean with a
 * title, description, link and image, a JSON array of channel codes, and a listener that shows a
 * toast on cancel, error or success. The dialog is shown on the given FragmentManager, tagged with
 * its class name.
 */
package com.un.receivingOrders.utils

import androidx.fragment.app.FragmentManager
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.receivingOrders.R
import com.un.share.ShareClient
import com.un.share.WebShareDialog
import com.un.utils_.toast
import org.json.JSONArray

fun share(fm: FragmentManager) {
    WebShareDialog().apply {
        needParams(
            ShareClient.ShareBean().apply {
                type = 2
                // 文本部分
                title = resString(R.string.share_title)
                desc = resString(R.string.share_description)
                // 链接
                webpageUrl = WebviewUrls.RECEIVE_ORDER_SHARE_URL
                // 图片地址
                imageRes = R.drawable.ic_share_receive_order
            }, JSONArray().apply {
                // The codes go in as strings, not numbers, in the order they are added.
                put("3")
                put("4")
                put("5")
            }, object : ShareClient.ShareEvent {
                override fun onCancel() {
                    resString(com.un.base.R.string.share_cancel).toast()
                }

                // The errorCode is ignored, so every failure shows the same toast.
                override fun onError(errorCode: String) {
                    resString(com.un.base.R.string.share_failure).toast()
                }

                override fun onSuccess() {
                    resString(com.un.base.R.string.share_success).toast()
                }
            })
    }.show(fm, WebShareDialog::class.java.simpleName)
}
