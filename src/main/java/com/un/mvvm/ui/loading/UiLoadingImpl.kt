/*
 * Delegates every UiLoading call to an indicator that the supplied CreateLoading builds, with the
 * given FragmentManager, on first use.
 */
package com.un.mvvm.ui.loading

import androidx.fragment.app.FragmentManager

class UiLoadingImpl(createLoading: CreateLoading, fragmentManager: FragmentManager) :
    UiLoading {
    private val createLoading: CreateLoading
    /**
     * Built at most once; later calls reuse the same indicator.
     */
    private val loadingLazy: Lazy<UiLoading> = lazy {
        createLoading.createLoading(fragmentManager)
    }
    val loading: UiLoading
        get() = loadingLazy.value

    /**
     * Reading isShow also forces the indicator to be built.
     */
    override val isShow: Boolean
        get() = loading.isShow

    override fun showLoading(message: String?) {
        loading.showLoading(message)
    }

    override fun hideLoading() {
        loading.hideLoading()
    }

    override fun setMessage(message: String) {
        loading.setMessage(message)
    }

    init {
        this.createLoading = createLoading
    }
}
