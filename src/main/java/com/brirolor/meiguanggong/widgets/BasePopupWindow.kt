/*
 * Base for full-screen popups: construction runs a fixed setup sequence in which the subclass
 * supplies data, a layout id and view setup, the layout is inflated into rootView and set as
 * content, and the window is made match-parent, focusable and transparent. extraConfig then lets a
 * subclass adjust it. The show methods place the popup at the top-left, centred, or dropped below
 * an anchor, and each does nothing when ActivityStackManager has no current activity.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.brirolor.meiguanggong.ActivityStackManager
import com.un.utils_.XLogUtils

abstract class BasePopupWindow constructor(var context: Activity) :
    PopupWindow(context) {

    var rootView: View? = null

    init {
        init()
    }


    /**
     * Order matters: initData runs before inflation, initView runs after it so rootView exists,
     * and extraConfig runs last so it can override the window attributes.
     */
    fun init() {
        initData()
        bindLayout()
        inflateLayout()
        initView()
        setupWindowAttributes()
        extraConfig()
    }

    fun inflateLayout() {
        // A subclass that assigns rootView in initData keeps its own view; otherwise the
        // bindLayout layout is inflated without a parent.
        if (null == rootView) {
            rootView = View.inflate(context, bindLayout(), null)
        }
        contentView = rootView
    }


    open fun extraConfig() {

    }

    abstract fun bindLayout(): Int

    fun setupWindowAttributes() {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        //透明背景
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * 以 [locationView] 为基准显示在左上角
     */
    fun show(locationView: View?) {
        ActivityStackManager.getInstance()?.currentActivity ?: return
        showAtLocation(locationView, Gravity.START or Gravity.TOP, 0, 0)
    }

    abstract fun initView()

    abstract fun initData()

    fun showCenter(locationView: View?) {
        ActivityStackManager.getInstance()?.currentActivity ?: return
        showAtLocation(locationView, Gravity.CENTER, 0, 0)
    }

    fun showDrop(
        locationView: View,
        offsetWidth: Int = 0,
        offsetHeight: Int = 0,
        refViewWidth: Int = -1
    ) {
        ActivityStackManager.getInstance()?.currentActivity ?: return
        XLogUtils.e("width=${width};refViewWidth=${refViewWidth};locationView width=${locationView.measuredWidth};offsetWidth=${offsetWidth}")
        // The popup shifts left by half the width difference so it is centred on the reference
        // width, plus offsetWidth; offsetHeight moves it up. For example, width 600, refViewWidth
        // 200 and offsetWidth 10 give x = -(400)/2 + 10 = -190. A refViewWidth of -1 means the
        // anchor's own width is used.
        if (refViewWidth != -1) {
            showAsDropDown(
                locationView,
                -(width - refViewWidth) / 2 + offsetWidth, -offsetHeight,
                Gravity.CENTER
            )
        } else {
            showAsDropDown(
                locationView,
                -(width - locationView.width) / 2 + offsetWidth, -offsetHeight,
                Gravity.CENTER
            )
        }
    }
}
