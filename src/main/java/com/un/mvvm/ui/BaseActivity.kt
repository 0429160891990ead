/*
 * Base screen that binds a layout through data binding and wires the shared loading, error and
 * hint view models to dialogs, error handling and toasts. initData is deferred to the first
 * onResume. Any creation with saved state, or any restore, relaunches
 * MvvmManager.myMainActivityClass as a new cleared task and finishes. shouldRestart then keeps the
 * rest of onCreate and initData from running. A companion field caches the display cutout's top
 * inset for all instances.
 */
package com.un.mvvm.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.un.mvvm.MvvmManager
import com.un.mvvm.ui.loading.UiLoadingImpl
import com.un.mvvm.ui.viewModel.ErrorViewModel
import com.un.mvvm.ui.viewModel.HintViewModel
import com.un.mvvm.ui.viewModel.LoadingViewModel

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), Ui {
    lateinit var ui: T
    lateinit var viewModelProvider: ViewModelProvider
    val context: Context get() = this

    /**
     * The lambda reads viewModelProvider only when the factory invokes it, after onCreate has
     * assigned it; the provider in turn gets this factory through defaultViewModelProviderFactory.
     */
    val defViewModelFactory: ViewModelProvider.Factory by lazy {
        ViewModelFactory(application) { viewModelProvider }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defViewModelFactory

    val uiLoading: UiLoadingImpl by lazy {
        UiLoadingImpl(
            MvvmManager.myCreateLoading,
            supportFragmentManager
        )
    }

    /**
     * Cleared on the first onResume, so initData runs once per instance.
     */
    private var _initDataPending = true
    private var shouldRestart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the cutout only while no instance has cached it. It is posted because
        // rootWindowInsets is null until the decor view is attached. A missing cutout leaves 0, so
        // a later activity tries again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && notchTop == 0) {
            window.decorView.post {
                updateNotchTop(this)
            }
        }

        if (savedInstanceState != null || shouldRestart) {
            // Emptying the bundle before super.onCreate stops fragments and view state from being
            // restored into an activity that is about to finish.
            savedInstanceState?.clear()

            val intent = Intent(this, MvvmManager.myMainActivityClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            shouldRestart = true
        }

        super.onCreate(savedInstanceState)
        // A restarting instance skips binding and observers, since it is already finishing.
        if (shouldRestart) return

        val layoutId = setLayoutId()
        if (layoutId != null) {
            ui = DataBindingUtil.setContentView(this, layoutId)
        }

        // Must precede any use of loading, hint or error, whose lazy getters read this provider.
        viewModelProvider = ViewModelProvider(this)

        // Message changes update the dialog text, and showState true or false shows or hides the
        // loading dialog via toggleLoading.
        loading.apply {
            this.message.addEventListener(this@BaseActivity) {
                uiLoading.setMessage(it)
            }
            this.showState.observe(this@BaseActivity) {
                toggleLoading(this@BaseActivity, it)
            }
        }

        error.errorInfoViewModelEvent.addEventListener(this) {
            errorInfo(it)
        }

        hint.hintEvent.addEventListener(this) {
            showHint(it)
        }

        if (savedInstanceState != null) return

        initView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // super is not called, so view state is not restored; the flag makes onResume skip
        // initData.
        shouldRestart = true
    }

    override fun onResume() {
        super.onResume()

        if (shouldRestart) return

        if (_initDataPending) {
            _initDataPending = false
            initData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun showHint(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    val loading: LoadingViewModel by lazy { viewModelProvider[LoadingViewModel::class.java] }
    val hint: HintViewModel by lazy { viewModelProvider[HintViewModel::class.java] }
    val error: ErrorViewModel by lazy { viewModelProvider[ErrorViewModel::class.java] }

    companion object {
        var notchTop = 0

        private fun updateNotchTop(activity: BaseActivity<*>) {
            notchTop =
                activity.window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
        }

        private fun toggleLoading(activity: BaseActivity<*>, show: Boolean) {
            if (show) {
                activity.uiLoading.showLoading()
            } else {
                activity.uiLoading.hideLoading()
            }
        }
    }

    override fun errorInfo(errorInfoBean: ErrorInfoBean) {
        // Every error event from ErrorViewModel is handed to the globally configured processor
        // together with this activity.
        MvvmManager.myErrorProcess.process(errorInfoBean, this)
    }
}
