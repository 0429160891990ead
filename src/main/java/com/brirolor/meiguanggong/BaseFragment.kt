/*
 * Base for the app's fragments: onCreateView inflates the layout from setContentLayout into mView
 * and calls getArgs, then onViewCreated hands that same stored view to init. A LoadingDialog field
 * is reused by showLoading while it is showing, and lifecycle steps are logged under the class's
 * simple name.
 */
package com.brirolor.meiguanggong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brirolor.meiguanggong.widgets.LoadingDialog
import com.un.utils_.XLogUtils

abstract class BaseFragment<T> : Fragment() {
    //布局ID
    abstract fun setContentLayout(): Int
    abstract fun getArgs()
    abstract fun init(view: View?)
    var mView: View? = null
    var dialog: LoadingDialog? = null
    val TAG: String = javaClass.simpleName//标记
    /**
     * 显示消息提示
     */
    open fun showLoading(message: String?) {
        if (dialog?.isShowing == true) {
            dialog?.setMessage(message)
            return
        }
        // Built on the fragment's context; a new dialog replaces the field's reference whenever
        // none is showing.
        dialog = LoadingDialog(context)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setMessage(message)
        dialog?.show()
    }

    /**
     * 隐藏弹框
     */
    open fun dismissLoading() {
        // Dismisses whether or not the fragment is visible.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        XLogUtils.i("onViewCreated: 视图创建完成", TAG)
        init(mView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout_ attributes get no LayoutParams from a
        // container.
        mView = inflater.inflate(setContentLayout(), null)
        getArgs()
        XLogUtils.i("onCreateView: 创建视图", TAG)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        XLogUtils.i("onDestroyView: 界面销毁", TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        XLogUtils.i("onDestroy: fragment销毁", TAG)
    }

}
