/*
 * Popup menu with share, edit and delete entries, anchored to a view, that forwards each tap to
 * the matching callback. The content view and PopupWindow are created lazily on first use and then
 * reused, so the click listeners are wired only once. autoShow toggles the menu: a call while it
 * is showing closes it.
 */
package com.un.cityPage.ui.details

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.un.cityPage.R
import com.un.mvvm.ui.util.onClick
import com.un.utils_.dp

class MoreWindows(
        val context: Context,
        val onShare: () -> Unit,
        val onDel: () -> Unit,
        val onEdit: () -> Unit
) {
    private val contentLazy by lazy { LayoutInflater.from(context).inflate(R.layout.window_more, null) }
    fun getContentView(): View = contentLazy

    private val popupLazy by lazy {
        PopupWindow(getContentView()).apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Being focusable and outside-touchable lets a tap outside the popup or the back key
            // dismiss it.
            isFocusable = true
            isOutsideTouchable = true

            // The !! throws if window_more lacks tvShare, tvEdit or tvDel, and each entry closes
            // the popup before invoking its callback.
            contentView.findViewById<View>(R.id.tvShare)!!.onClick {
                dismiss()
                this@MoreWindows.onShare.invoke()
            }
            contentView.findViewById<View>(R.id.tvEdit)!!.onClick {
                dismiss()
                this@MoreWindows.onEdit.invoke()
            }
            contentView.findViewById<View>(R.id.tvDel)!!.onClick {
                dismiss()
                this@MoreWindows.onDel.invoke()
            }
        }
    }

    fun getPopupWindow(): PopupWindow = popupLazy

    fun autoShow(view: View) {
        // When the popup is hidden, it opens at the anchor offset by -80dp horizontally and -10dp
        // vertically, with top-start gravity.
        if (getPopupWindow().isShowing)
            getPopupWindow().dismiss()
        else
            getPopupWindow().showAsDropDown(view, (-80).dp.toInt(), (-10).dp.toInt(), Gravity.TOP or Gravity.START)
    }
}
