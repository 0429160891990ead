/*
 * Shows a centered toast that uses a custom layout. The work is run through
 * ThreadManager.autoMainThread, and nothing is shown when the context is null.
 */
package com.un.utils_

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import com.un.Utils.R

@Keep
object ToastUtil {
    fun show(
        context: Context?,
        text: String?,
        toastTime: Int? = null
    ) {
        ThreadManager.autoMainThread.execute {
            context?.let {
                // The application context is used for both the toast and the inflater, so the
                // toast does not keep a reference to the caller's context.
                Toast(it.applicationContext).apply {
                    val inflate =
                        LayoutInflater.from(it.applicationContext).inflate(R.layout.layout_toast, null)
                    view = inflate
                    // The !! throws if layout_toast has no tvContent view.
                    val contentTextView: TextView = inflate.findViewById<TextView>(R.id.tvContent)!!
                    // When text is null, the layout's own text is left in place.
                    text?.let {
                        contentTextView.text = it
                    }
                    setGravity(Gravity.CENTER, 0, 0)
                    // Defaults to Toast.LENGTH_LONG when no duration is given.
                    duration = toastTime ?: Toast.LENGTH_LONG
                    show()
                }
            }
        }
    }
}
