/*
 * Runs coroutines and flows with shared loading and error handling. A failure first goes to an
 * optional handler, which consumes it by returning true. Otherwise a ViewModelException sends its
 * errorInfoBean to errorInfo, and anything else is logged. The lateinit fields marked
 * @BindingViewModel must be assigned before these helpers run. Closeables in closes are closed in
 * onCleared.
 */
package com.un.mvvm.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.un.mvvm.ui.UiStateSave
import com.un.mvvm.ui.viewModel.binding.BindingViewModel
import com.un.utils_.XLogUtils
import java.io.Closeable
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class BaseViewModel(application: Application) :
    AndroidViewModel(application),
    UiStateSave {

    @BindingViewModel
    lateinit var loading: LoadingViewModel

    @BindingViewModel
    lateinit var errorInfo: ErrorViewModel

    @BindingViewModel
    lateinit var hint: HintViewModel

    /**
     * The synchronizedSet wrapper makes each single add or remove call synchronized.
     */
    val closes: MutableSet<Closeable> =
        Collections.synchronizedSet(ArraySet())

    fun <T> Flow<T>.errorHandel(
        err: ((Throwable) -> Boolean)? = null
    ): Flow<T> = catch {
        if (err?.invoke(it) == true) {
            return@catch
        }
        if (it is ViewModelException) {
            errorInfo.errorInfo(it.errorInfoBean)
        } else {
            XLogUtils.e("VM异常", it)
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        isLoading: Boolean = false,
        err: ((e: Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, start) {
        // showLoading runs inside try, so the finally block still calls hideLoading when
        // showLoading or block throws.
        try {
            if (isLoading) loading.showLoading()
            block()
        } catch (e: Exception) {
            if (err?.invoke(e) == true) {
                return@launch
            }
            if (e is ViewModelException) {
                errorInfo.errorInfo(e.errorInfoBean)
            } else {
                XLogUtils.e("VM异常", e)
            }
        } finally {
            if (isLoading) loading.hideLoading()
        }
    }

    /**
     * Works the same as launch on Dispatchers.IO; showLoading and error map to isLoading and err.
     */
    fun launchIo(
        start: CoroutineStart = CoroutineStart.DEFAULT,
        showLoading: Boolean = false,
        error: ((e: Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job =
        launch(Dispatchers.IO, start, showLoading, error, block)

    /**
     * onCompletion runs on normal end, error and cancellation, so each showLoading is matched by a
     * hideLoading.
     */
    fun <T> Flow<T>.loading(message: String? = null): Flow<T> =
        onStart {
            loading.showLoading(message)
        }.onCompletion {
            loading.hideLoading()
        }


    fun <T> Flow<T>.toIoContext(): Flow<T> =
        flowOn(vmIo)

    /**
     * catch is applied before flowOn, so it runs in vmIo's context and only catches errors from
     * upstream, not from the collector.
     */
    fun <T> Flow<T>.vmHandel(err: ((Throwable) -> Boolean)? = null): Flow<T> =
        errorHandel(err).toIoContext()

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onCleared() {
        super.onCleared()
        closes.forEach {
            it.close()
        }
    }
}
