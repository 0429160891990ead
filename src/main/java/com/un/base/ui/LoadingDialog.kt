/*
 * A DialogFragment that shows a loading message for the UiLoading contract, using the
 * FragmentManager given at construction. showLoading adds it under the tag "loading" only while
 * its own show flag is false. hideLoading resets the text to the default string and dismisses it,
 * allowing state loss. The latest text is kept in messageText, so a message set before the view
 * exists is applied in onCreateView.
 */
package com.un.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.un.base.R
import com.un.base.utils.resString
import com.un.mvvm.ui.loading.UiLoading
import com.un.mvvm.ui.util.tryNull

/**
 * 加载界面
 */
class LoadingDialog(val fm: FragmentManager)
    : DialogFragment(), UiLoading {
    private var messageView: TextView? = null
    private var messageText: String = resString(R.string.loading)
    /**
     * Tracks only this class's own show/dismiss calls. isShow reports this flag, not the
     * fragment's state.
     */
    var show: Boolean = false
    var message: TextView?
        get() {
            return messageView
        }
        set(value) {
            messageView = value
        }

    /**
     * 更新提示消息
     */
    fun updateMessage(message: String) {
        this.messageText = message
        // No-op before inflation. onCreateView applies messageText later.
        this.messageView?.text = message
    }

    override fun hideLoading() {
        // Resets the text first, so the next showLoading call without a message shows the default
        // loading string.
        updateMessage(
            resString(R.string.loading)
        )
        tryNull {
            if (show) {
                dismissAllowingStateLoss()
                // Cleared only after dismissAllowingStateLoss returns without throwing.
                show = false
            }
        }
    }

    override val isShow: Boolean
        get() = show

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.dialog_loading)
        // 设置不可点外取消
        dialog.setCanceledOnTouchOutside(false)
        // Cancelable stays true, but the key listener below consumes the back key, so back never
        // cancels the dialog.
        dialog.setCancelable(true)
        // 控制点击手机的返回键，不允许关闭界面，强制用户使用等待界面。
        dialog.setOnKeyListener { _, i, _ ->
            i == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dv = inflater.inflate(R.layout.dialog_loading, container, false)
        messageView = dv.findViewById(R.id.tvMessage)
        messageView?.text = messageText
        return dv
    }

    override fun showLoading(message: String?) {
        tryNull {
            // The guard keeps the fragment from being shown twice under the same tag.
            if (!isShow) {
                show = true
                show(fm, "loading")
            }
        }
        // A null message keeps whatever text is current.
        if (message != null) {
            updateMessage(message)
        }
    }

    override fun setMessage(message: String) {
        this.updateMessage(message)
    }
}
