/*
 * Turns Retrofit calls that return ResponseBean into plain results and converts every failure into
 * an HttpException. The base call() runs the request synchronously on the calling thread. The
 * other helpers wrap it to show loading, to serve and refresh a cached value, or to emit the
 * result through a Flow.
 */
@file:JvmName("HttpUtilKt")

package com.un.mvvm.http

import com.un.mvvm.http.bean.ResponseBean
import com.un.mvvm.ui.viewModel.IoLoading
import com.un.utils_.CacheData
import com.un.utils_.MyLiveData
import java.io.IOException
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

/**
 * 封装了IOException,RuntimeException异常转换
 */
@Throws(HttpException::class)
fun <T> Call<out ResponseBean<T>>.call(): T {
    var responseInfo: String? = null
    try {
        // execute() blocks, and responseInfo is set only after it returns, so an IOException from
        // the request itself leaves responseInfo null.
        val response = execute()
        responseInfo = response.toString()
        val bean = response.body()
        if (bean != null) {
            if (bean.isError()) {
                throw HttpException(
                    HttpException.HttpInfoBean(
                        message = bean.getErrorMessage() ?: "",
                        errorCode = bean.getErrorCode(),
                        requestInfo = this.request().toString(),
                        responseInfo = bean.toString(),
                        data = bean.getResult(),
                    )
                )
            }
            return bean.getResult()
        }
    } catch (e: IOException) {
        throw HttpException(
            HttpException.HttpInfoBean(
                message = e.message ?: "网络链接错误",
                errorCode = "http:-1",
                requestInfo = this.request().toString(),
                responseInfo = responseInfo,
                data = e,
            )
        )
    } catch (e: RuntimeException) {
        throw HttpException(
            HttpException.HttpInfoBean(
                message = e.message ?: "网络连接超时",
                errorCode = "http:-2",
                requestInfo = this.request().toString(),
                responseInfo = responseInfo,
                data = e,
            )
        )
    }

    // Reached when body() is null, which Retrofit returns for non-2xx responses, so those
    // responses surface as code http:-3.
    throw HttpException(
        HttpException.HttpInfoBean(
            message = "无返回数据",
            errorCode = "http:-3",
            requestInfo = this.request().toString(),
            responseInfo = responseInfo
        )
    )
}

/**
 * call(request) 形式, 同 request.call()
 */
@Throws(HttpException::class)
@JvmName("callRequest")
fun <T> call(request: Call<out ResponseBean<T>>): T = request.call()

/**
 * 内部封装Loading
 */
@Throws(HttpException::class)
fun <T> Call<out ResponseBean<T>>.call(loading: IoLoading? = null, message: String? = null): T {
    var out: T? = null
    var isDoLoading = false
    if (loading != null) {
        loading.showLoading {
            if (message != null) {
                loading.setMessage(message)
            }
            // Plain this.call() resolves to the no-argument overload, because Kotlin prefers the
            // candidate that needs no default values, so this line does not recurse.
            out = this.call()
            isDoLoading = true
        }
    }
    // If loading is null, or showLoading returns without running the block, the request runs here
    // with no loading display.
    if (!isDoLoading) {
        out = this.call()
    }
    @Suppress("UNCHECKED_CAST")
    return out as T
}

@Throws(HttpException::class)
fun <T> Call<out ResponseBean<T>>.callCache(cacheName: String, cacheLiveData: MyLiveData<T>): T {
    val responseContent: T
    // Only MyCall exposes returnType(); its first type argument tells CacheData what type to read
    // back, and other calls skip caching entirely.
    if (this is MyCall<out ResponseBean<T>>) {
        //保存的实际类型不对.,会得到外部嵌套的网络请求封装类型
        val type = (this.returnType() as ParameterizedType)

        // Any stored value is pushed to the LiveData before the request runs, so observers see
        // cached data first; a failure afterwards still throws.
        CacheData.readData<T>(cacheName, type.actualTypeArguments[0])?.let {
            cacheLiveData.setValue(it)
        }
        responseContent = this.call()

        //缓存成功过则更新
        if (CacheData.saveDataCheck(cacheName, responseContent)) {
            cacheLiveData.setValue(responseContent as T)
        }
    } else {
        responseContent = this.call()
    }
    return responseContent
}

/**
 * 为了便于观察方法的错误捕捉
 */
fun <T> Call<out ResponseBean<T>>.callFlow(): Flow<T> = flow {
    // Nothing runs until the flow is collected, and an HttpException from call() then reaches the
    // collector's catch operator.
    emit(
        call()
    )
}
