/*
 * Wraps HTTP failure details in a ViewModelException so that view-model error handling can process
 * network errors. HttpInfoBean adds the request text, response text, an optional data object and a
 * throwable to ErrorInfoBean's message and code.
 */
package com.un.mvvm.http

import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.viewModel.ViewModelException

/**
 * 框架使用的http错误处理类，继承自ViewModel 异常
 */
class HttpException(eb: HttpInfoBean) : ViewModelException(eb) {

    /**
     * 错误信息
     */
    private val errorInfo: HttpInfoBean = eb

    /**
     * Error Bean
     */
    class HttpInfoBean(
        /**
         * 错误信息
         */
        message: String,

        /**
         * 错误代码
         */
        errorCode: String = "",

        /**
         * 请求内容
         */
        val requestInfo: String,

        /**
         * 响应内容
         */
        val responseInfo: String?,

        /**
         * 请求数据对象，根据请求数据对象可以决定做何种错误处理
         */
        val data: Any? = null,

        /**
         * 代码异常错误
         */
        val exception: Throwable? = null,
    ) :
        ErrorInfoBean(message, errorCode)


    /**
     * Returns the same bean that was passed to the constructor, typed as HttpInfoBean.
     */
    fun getEb(): HttpInfoBean {
        return errorInfo
    }
}
