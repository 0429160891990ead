/*
 * Shows a data-bound dialog. View model providers are created in onAttach: one scoped to the
 * activity and one scoped to the dialog itself. onCreateView inflates the binding once through
 * setLayoutId and initView. Later calls detach that same root from its old parent and return it
 * again. initData runs only on the first onResume, and destroy runs in onDestroy only if that has
 * happened. show and dismiss notify eventListener after the base call.
 */
package com.un.mvvm.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.ui.util.tryNull
import com.un.mvvm.ui.viewModel.ErrorViewModel
import com.un.mvvm.ui.viewModel.HintViewModel
import com.un.mvvm.ui.viewModel.LoadingViewModel

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(), Ui,
    DialogInterface {

    lateinit var ui: T
    var isInitUi = true
    var isInit = true
    /**
     * These come from the activity-scoped provider, so they are shared with the activity and its
     * other fragments. They are lazy and must not be read before onAttach assigns
     * viewModelProvider.
     */
    private val loadingViewModel by lazy { viewModelProvider.get(LoadingViewModel::class.java) }
    val loading: LoadingViewModel
        get() = loadingViewModel

    private val hintViewModel by lazy { viewModelProvider.get(HintViewModel::class.java) }
    val hint: HintViewModel
        get() = hintViewModel

    private val errorViewModel by lazy { viewModelProvider.get(ErrorViewModel::class.java) }
    val error: ErrorViewModel
        get() = errorViewModel

    lateinit var viewModelProvider: ViewModelProvider
    lateinit var fragmentViewModelProvider: ViewModelProvider
    /**
     * This factory gets the application and a lambda that returns the activity-scoped provider. It
     * is lazy and calls requireActivity, so it throws if first used while the dialog is detached.
     */
    val defViewModelFactory: ViewModelProvider.Factory by lazy {
        ViewModelFactory(requireActivity().application) {
            viewModelProvider
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defViewModelFactory

    override fun dismiss() {
        // Dismissal still goes ahead after state has been saved. The listener hears of it after
        // the base call.
        super.dismissAllowingStateLoss()
        eventListener?.onDismiss()
    }

    override fun setParameters(bundle: Bundle?) {

    }

    override fun errorInfo(errorInfoBean: ErrorInfoBean) {
        // This is the same activity-scoped ErrorViewModel that error returns, so the activity's
        // observers of errorInfoViewModelEvent receive the bean.
        viewModelProvider.get(ErrorViewModel::class.java).errorInfoViewModelEvent.value =
            errorInfoBean
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModelProvider = ViewModelProvider(requireActivity())
        fragmentViewModelProvider = ViewModelProvider(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isInitUi) {
            isInitUi = false
            val layoutId = setLayoutId()
            // The !! throws if a subclass returns null from setLayoutId, so dialogs must always
            // supply a layout.
            ui = DataBindingUtil.inflate<T>(
                inflater,
                layoutId!!,
                container,
                false
            )
            initView()
        } else {
            // 释放界面元素
            val parent = ui.root.parent
            // 重新设置界面
            if (parent is ViewGroup) {
                // The kept root may still belong to the previous container. Re-adding a view that
                // has a parent throws IllegalStateException.
                parent.removeView(ui.root)
            }
        }
        return ui.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // isInit is cleared only in onResume, so destroy pairs with initData.
        if (isInit.not()) {
            destroy()
        }
    }

    open fun destroy() {

    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            isInit = false
            initData()
        }
    }

    override var eventListener: DialogInterface.EventListener? = null
    override fun show(fm: FragmentManager) {
        // Each subclass gets its own tag, for example "BaseDialogFragment" followed by the full
        // class name.
        val tag = "BaseDialogFragment${javaClass.name}"
        show(fm, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        tryNull {
            super.show(manager, tag)
        }
        eventListener?.onShow()
    }

    companion object {}
}
