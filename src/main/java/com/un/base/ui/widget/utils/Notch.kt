/*
 * Data-binding adapters that pad views so their content clears the status bar at the top or the
 * system window inset at the bottom. The top padding comes from BaseActivity.notchTop when it is
 * nonzero, and otherwise from the platform's status_bar_height dimension. The bottom padding is
 * applied again on each insets dispatch.
 */
package com.un.base.ui.widget.utils

import android.content.Context
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.internal.ViewUtils
import com.un.mvvm.ui.BaseActivity

@BindingAdapter("StatusBarHeight")
    fun setViewStatusBarHeight(view: View, enabled: Boolean) {
        if (enabled) {
            val statusBarHeight = getStatusBarHeight(context = view.context)
            // Adds to the current top padding, so each call of this adapter on the same view
            // increases it again.
            view.setPadding(
                view.paddingLeft,
                statusBarHeight + view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val result: Int
        // A notchTop of 0 means no notch height was recorded, so the system dimension is used.
        if (BaseActivity.notchTop == 0) {
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            result = context.resources.getDimensionPixelSize(resourceId)
        } else {
            result = BaseActivity.notchTop
        }
        return result
    }

@BindingAdapter("virtualKey")
fun setViewVirtualKey(view: View, enabled: Boolean) {
    if (enabled) {
        // The callback receives the padding captured when it was registered, so a later dispatch
        // does not stack on an earlier one.
        ViewUtils.doOnApplyWindowInsets(view) { v, windowInsets, initialPadding ->
            registerButtom(v, windowInsets, initialPadding)
        }
    }
}

/**
 * 底部虚拟按键，为了适配不同手机的小圆点点，给控件添加内边距
 * @param view The view to apply padding to
 * @param windowInsetsCompat Insets to apply
 * @param relativePadding The view's original padding
 */
fun registerButtom(
    view: View,
    windowInsetsCompat: WindowInsetsCompat,
    relativePadding: ViewUtils.RelativePadding,
): WindowInsetsCompat {
    // The new bottom is the original bottom plus the inset; for example, 16 px plus a 48 px inset
    // gives 64 px.
    relativePadding.bottom += windowInsetsCompat.systemWindowInsetBottom
    relativePadding.applyToView(view)
    // Always return the insets so that WindowInsets travel as far as possible
    return windowInsetsCompat
}
