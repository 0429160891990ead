/*
 * Reuses a single Toast, so each new message replaces the previous text instead of queueing
 * another toast. The show overloads centre the toast. showImg appends an ImageView to the toast's
 * view, which it casts to LinearLayout. clearImages removes those ImageViews so an image does not
 * linger into later messages.
 */
package com.brirolor.meiguanggong.util

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

object ToastUtil {
    private var mToast: Toast? = null

    fun show(context: Context, text: String?) {
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setText(text)
            clearImages()
        }
        mToast!!.setGravity(Gravity.CENTER, 0, 0)
        mToast!!.show()
    }

    fun show(context: Context, resId: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setText(resId)
            clearImages()
        }
        mToast!!.setGravity(Gravity.CENTER, 0, 0)
        mToast!!.show()
    }

    fun showImg(context: Context, text: String?, resImg: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setText(text)
        }
        // Clearing before adding keeps repeated showImg calls to a single image.
        clearImages()
        val toastView = mToast!!.view
        val toastLlayout = toastView as LinearLayout
        val imageCodeProject = ImageView(context)
        imageCodeProject.setImageResource(resImg)
        toastLlayout.addView(imageCodeProject)
        mToast!!.show()
    }

    private fun clearImages() {
        // It returns silently when no toast exists yet or its view is not a LinearLayout.
        val layout = mToast?.view as? LinearLayout ?: return
        // Walking from the last index down means a removal never shifts the children still to be
        // checked.
        for (i in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(i) is ImageView) layout.removeViewAt(i)
        }
    }
}
