/*
 * Publishes errors as ErrorInfoBean events. The string overload builds a bean and delegates, so
 * every path ends by setting errorInfoViewModelEvent.value.
 */
package com.un.mvvm.ui.viewModel

import androidx.lifecycle.ViewModel
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.UiError

class ErrorViewModel : ViewModel(), UiError {

    val errorInfoViewModelEvent = ViewModelEvent<ErrorInfoBean>()

    override fun errorInfo(errorInfoBean: ErrorInfoBean) {
        errorInfoViewModelEvent.value = errorInfoBean
    }

    fun errorInfo(message: String, errorCode: String) {
        errorInfo(ErrorInfoBean(message,errorCode))
    }

}
