/*
 * Shows a loading state through showState and message, counting nested showLoading calls so the
 * indicator hides only after the last matching hideLoading.
 */
package com.un.mvvm.ui.viewModel

import androidx.lifecycle.ViewModel
import com.un.utils_.MyLiveData

class LoadingViewModel : ViewModel(), IoLoading {

    @Volatile
    private var loadingCount: Int = 0
    val message = ViewModelEvent<String>()

    val showState = MyLiveData<Boolean>()

    override fun setMessage(message: String) {
        this.message.value = message
    }

    @Synchronized
    override fun showLoading(message: String?) {
        if (!isShow) {
            showState.value = true
        }
        loadingCount++
        message?.also { this.message.value = it }
    }

    @Synchronized
    override fun hideLoading() {
        // Two shows give a count of 2. The first hide leaves 1 and the indicator stays visible;
        // the second reaches 0 and hides it. An extra hide is reset to 0.
        loadingCount--
        if (loadingCount <= 0) {
            showState.value = false
            loadingCount = 0
        }
    }

    /**
     * Shows without incrementing loadingCount, so the next hideLoading can hide the indicator.
     */
    override fun autoShowLoading(message: String?) {
        if (!isShow) {
            showState.value = true
        }
        message?.apply {
            setMessage(this)
        }
    }

    override fun hideAllLoading() {
        showState.value = false
        loadingCount = 0
    }

    override val isShow: Boolean
        get() = showState.value ?: false

    override fun showLoading(run: ((String) -> Unit) -> Unit) {
        try {
            showLoading()
            run(::setMessage)
        } finally {
            hideLoading()
        }
    }
}
