/*
 * Builds ViewModels with AndroidViewModelFactory, then passes each instance and a provider to
 * ViewModelBindingUtil.bind before returning it.
 */
package com.un.mvvm.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.un.mvvm.ui.viewModel.binding.ViewModelBindingUtil

class ViewModelFactory(application: Application, viewModelProvider: () -> ViewModelProvider) :
    ViewModelProvider.Factory {
    /**
     * Invoked on each create, so the provider is fetched when a model is built, not when the
     * factory is.
     */
    private val viewModelProviderSupplier = viewModelProvider
    private val androidViewModelFactory: ViewModelProvider.AndroidViewModelFactory =
        ViewModelProvider.AndroidViewModelFactory(application)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val t = androidViewModelFactory.create(modelClass)
        ViewModelBindingUtil.bind(t, viewModelProviderSupplier())
        return t
    }
}
