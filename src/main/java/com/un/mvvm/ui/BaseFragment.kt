/*
 * Gives data-bound fragments built on ViewModelFragment the same inflate-once pattern as the
 * dialog base. Here setLayoutId may return null. In that case no binding is made, uiInflated stays
 * false, and the base class's view is returned. initView is still called. initData runs on the
 * first onResume, and destroy runs on onDestroy only after that.
 */
package com.un.mvvm.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.un.utils_.XLogUtils

abstract class BaseFragment<T : ViewDataBinding> : ViewModelFragment(),
    Ui {

    val TAG: String = this::class.java.simpleName
    var isShow = false
    lateinit var ui: T
    /**
     * Guards every read of ui, because ui is lateinit and stays unset when setLayoutId returned
     * null.
     */
    private var uiInflated = false

    var isInitUi = true
    var isInit = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        XLogUtils.i("onCreateView: 创建视图", TAG)
        if (isInitUi) {
            isInitUi = false
            val layoutId = setLayoutId()
            layoutId?.let {
                ui = DataBindingUtil.inflate<T>(
                    inflater,
                    it,
                    container,
                    false
                )
                uiInflated = true
            }
            Log.i(TAG, "initView: ${this.javaClass}")
            // This runs even when no binding was inflated, so initView must not touch ui in that
            // case.
            initView()
        } else {
            // The root is reused across view recreation. It has to leave its old parent before the
            // framework attaches it again.
            if (uiInflated) {
                // 释放界面元素
                val parent = ui.root.parent
                // 重新设置界面
                if (parent is ViewGroup) {
                    parent.removeView(ui.root)
                }
            }
        }
        return if (uiInflated)
            ui.root
        else
            super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        XLogUtils.i("onDestroy: fragment销毁", TAG)
        // Skipped when the fragment was destroyed before its first onResume.
        if (isInit.not()) {
            destroy()
        }
    }

    open fun destroy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        XLogUtils.i("onDestroyView: 界面销毁", TAG)
    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            isInit = false
            Log.i(TAG, "initData: ${this.javaClass}")
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        XLogUtils.i("onViewCreated: 视图创建完成", TAG)
    }
}
