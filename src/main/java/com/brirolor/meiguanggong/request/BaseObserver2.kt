/*
 * Adapts RxJava Observer callbacks for BaseResult2 responses into hooks for subclasses. onNext
 * routes by isSuccess to onSuccees or onCodeError, and onError sorts the throwable into network or
 * non-network before calling onFailure; both paths call onRequestEnd first. Exceptions thrown by
 * these hooks are printed and swallowed, so they never reach the RxJava stream.
 */
package com.brirolor.meiguanggong.request

import android.accounts.NetworkErrorException
import android.content.Context

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * 功能：统一处理错误（String类型）
 */
abstract class BaseObserver2<T> : Observer<BaseResult2<T>> {

    protected lateinit var mContext: Context


    /**
     * @param cxt
     */
    constructor(cxt: Context) {
        mContext = cxt
    }

    /**
     * With this constructor mContext stays uninitialised, and any read of it throws
     * UninitializedPropertyAccessException.
     */
    constructor() {
    }

    fun showProgressDialog() {
    }

    fun closeProgressDialog() {
    }

    //请求开始前调用
    protected fun onRequestStart() {
    }

    //请求结束后关闭对话框
    protected fun onRequestEnd() {
        closeProgressDialog()
    }

    /**
     * 功能：服务器返回数据，解析成功后回调的方法
     *
     * @param t ：解析成功的基类
     */
    @Throws(Exception::class)
    protected abstract fun onSuccees(t: BaseResult2<T>)

    /**
     * 功能：服务器返回数据，但是服务器返回code不为success时回调方法
     *
     * @param t
     */
    @Throws(Exception::class)
    protected fun onCodeError(t: BaseResult2<T>) {
    }

    /**
     * 功能：网络失败，根据不同情况回调不同异常
     *
     * @param e              ：异常
     * @param isNetWorkError ：是否是网络错误
     */
    @Throws(Exception::class)
    protected abstract fun onFailure(e: Throwable, isNetWorkError: Boolean)


    override fun onComplete() {}

    override fun onError(e: Throwable) {
        onRequestEnd()
        try {
            // Connection, timeout, no-network and unknown-host failures count as network errors;
            // for example an UnknownHostException gives onFailure(e, true), while a parsing
            // exception gives onFailure(e, false).
            if (e is ConnectException
                || e is TimeoutException
                || e is NetworkErrorException
                || e is UnknownHostException
            ) {
                onFailure(e, true)
            } else {
                onFailure(e, false)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    override fun onSubscribe(d: Disposable) {
        onRequestStart()
    }

    override fun onNext(tBaseEntity: BaseResult2<T>) {
        onRequestEnd()
        // A response with Code 0 goes to onSuccees even if State is false; any other code goes to
        // onCodeError, which is empty here.
        if (tBaseEntity.isSuccess) {
            try {
                onSuccees(tBaseEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                onCodeError(tBaseEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
