/*
 * Shows a loading dialog through the given FragmentManager that cannot be closed by touching
 * outside it or pressing back, and lets callers change its message. The `show` flag keeps repeated
 * showLoading or hideLoading calls from adding or dismissing the fragment twice. The current text
 * is kept in loadingText, so a message set before the view exists still appears once onCreateView
 * runs.
 */
package com.brirolor.meiguanggong.base.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.R
import com.un.base.utils.resString
import com.un.mvvm.ui.loading.UiLoading
import com.un.mvvm.ui.util.tryNull

class LoadingDialog(val fm: FragmentManager) : DialogFragment(), UiLoading {

    /**
     * Holds the latest message so onCreateView can apply it when the TextView did not yet exist at
     * the time it was set.
     */
    private var  loadingText:String = resString(R.string.loading)
    /**
     * Tracks whether this instance was shown, so a second showLoading call only updates the text.
     */
    var show: Boolean = false

    var message:TextView?=null
    private fun updateMessage(value:String){
        loadingText = value
        message?.text = value
    }

    override fun showLoading(message: String?) {
        tryNull {
            if (!show){
                show = true
                show(fm,"loading")
            }
        }
        // Runs whether or not the dialog was already visible, so calling this while shown just
        // changes the text; a null message keeps the current one.
        message?.let(::updateMessage)
    }

    override fun setMessage(message: String) {
        updateMessage(message)
    }

    override fun hideLoading() {
        // Resets to the default text, so the next showLoading without a message does not show a
        // stale one.
        updateMessage(resString(R.string.loading))
        tryNull {
            if (show){
                // The state-loss variant lets hiding happen after the host's state was saved
                // without throwing.
                dismissAllowingStateLoss()
                show = false
            }
        }
    }


    override val isShow: Boolean get() = show

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_loading, container, false)
        // Stays null until the view is created, which is why updateMessage uses a safe call.
        message = view.findViewById(R.id.tvMessage)
        message?.text = loadingText
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.dialog_loading).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            setOnKeyListener(BackKeyListener.instance)
        }

    // Consumes the back key so it does not close the dialog
    private class BackKeyListener : DialogInterface.OnKeyListener {
        companion object {
            val instance = BackKeyListener()
        }
        /**
         * Returning false for every other key leaves it to the dialog's default handling.
         */
        override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean =  i == KeyEvent.KEYCODE_BACK
    }
}
