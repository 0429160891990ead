/*
 * Captures the activity's window by drawing its decor view into a new ARGB bitmap. Before layout,
 * when the view has no size yet, the screen size is used instead.
 */
package com.brirolor.meiguanggong.util.blur

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * 界面截图
 */
class UtilUI {

    /**
     * 截取activity当前显示的界面
     */
    fun getDrawing(activity: Activity?): Bitmap {
        val view = activity!!.window.decorView
        val width = if (view.width > 0) view.width else activity.resources.displayMetrics.widthPixels
        val height = if (view.height > 0) view.height else activity.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
