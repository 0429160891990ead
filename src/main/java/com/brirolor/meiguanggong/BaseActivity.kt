/*
 * Base for the app's activities: onCreate inflates the layout from bindLayout, applies window
 * flags and a light status bar, sets the content, then calls intentData, initView and initData.
 * One LoadingDialog field serves both showLoading overloads and dismissLoading, and touch-downs
 * within 500 ms of the last accepted one are dropped.
 */
package com.brirolor.meiguanggong

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity
import com.brirolor.meiguanggong.widgets.LoadingDialog
import com.un.base.utils.resString
import com.un.utils_.XLogUtils

/**
 * 基础activity
 */

abstract class BaseActivity : RxAppCompatActivity() {
    var rootView: View? = null
    var dialog: LoadingDialog? = null
    val TAG: String = javaClass.simpleName//标记
    /**
     * Starts at construction time, so the 500 ms window also covers the first half second after
     * the activity object is created.
     */
    private var lastClickTime: Long = System.currentTimeMillis()

    //    防止快速连击
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // Only an accepted click moves lastClickTime, so the window runs from it: accepted at
        // 1000, a tap at 1300 gives 300 and is rejected, a tap at 1600 gives 600 and is accepted;
        // a negative gap is accepted too.
        if (0 <= timeD && timeD <= 500) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * 显示消息提示
     */
    open fun showLoading() {
        // While a dialog is showing only its text changes; otherwise a new dialog replaces the
        // field's reference.
        if (dialog?.isShowing == true) {
            dialog?.setMessage(resString(R.string.loading))
            return
        }
        dialog = LoadingDialog(this@BaseActivity)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setMessage(resString(R.string.loading))
        dialog?.show()
    }

    /**
     * 显示消息提示
     */
    open fun showLoading(message: String?) {
        if (dialog?.isShowing == true) {
            dialog?.setMessage(message)
            return
        }
        dialog = LoadingDialog(this@BaseActivity)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setMessage(message)
        dialog?.show()
    }

    /**
     * 隐藏弹框
     */
    open fun dismissLoading() {
        if (!isFinishing) {
            if (dialog != null && dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }


    /**
     * 默认配置
     */
    open fun setConfig() {
        // Every activity keeps the screen on and turns it on when shown.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // Only the door call page shows over the lock screen, so a call can be answered there.
        if (this is UNRTCCallActivity) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    abstract fun bindLayout(): Int
    abstract fun initData()
    abstract fun initView()
    abstract fun intentData()

    //    重写触摸防止连击点击
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is filtered; returning true consumes it so no view receives it, while
        // later move and up events still pass through.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && isFastDoubleClick()) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XLogUtils.i("onCreate: 界面创建", TAG)
        statusBarColor()//修改状态栏字体颜色为黑色
        // A rootView that is already set is kept instead of being inflated again.
        if (rootView == null) rootView = View.inflate(this, bindLayout(), null)
        setConfig()
        setContentView(rootView)
        // Intent data is read before the views are set up, and views exist before initData runs.
        intentData()
        initView()
        initData()
    }

    open fun statusBarColor() {
        //修改状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assignment replaces any other system UI visibility flags rather than adding to them.
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onPause() {
        super.onPause()
        XLogUtils.i("onPause: 界面暂停", TAG)
    }

    override fun onResume() {
        super.onResume()
        XLogUtils.i("onResume: 界面可见", TAG)
    }

    override fun onStop() {
        super.onStop()
        XLogUtils.i("onStop: 界面不可见", TAG)
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        XLogUtils.i("onDestroy: 界面销毁", TAG)
        overridePendingTransition(R.anim.activity_enter_from_right_to_left, R.anim.activity_exit_from_left_to_right)
    }


    /**
     * 跳转activity
     */
    fun openActivity(pClass: Class<*>) {
        startActivity(Intent(this, pClass))
    }

    /**
     * 带参跳转
     */
    fun openActivity(pClass: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, pClass)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

}
