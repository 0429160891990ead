/*
 * Adapts an RxJava Observer to the server's BaseResult envelope. onNext sends code 200 to
 * onSuccees, sends codes other than 1, 0 and 401 to onCodeError, and passes those three codes to
 * no callback. onError separates network-level exceptions from all others before calling
 * onFailure.
 */
package com.brirolor.meiguanggong.request

import android.accounts.NetworkErrorException
import android.content.Context

import com.un.base.network.http.BaseResult

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * 网络请求的观察者类
 */

abstract class BaseObserver<T> : Observer<BaseResult<T>> {
    @Throws(Exception::class)
    abstract fun onSuccees(t: BaseResult<T>)
    @Throws(Exception::class)
    abstract fun onFailure(e: Throwable, isNetWorkError: Boolean)
    @Throws(Exception::class)
    abstract fun onCodeError(t: BaseResult<T>)

    /**
     * lateinit: after the no-argument constructor, reading mContext throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    constructor(cxt: Context){
        this.mContext = cxt
    }

    constructor(){

    }

    fun showProgressDialog() {

    }

    fun closeProgressDialog() {

    }

    override fun onSubscribe(d: Disposable) {
        onRequestStart()
    }

    override fun onNext(tBaseEntity: BaseResult<T>) {
        onRequestEnd()
        try {
            // Example: code 500 reaches onCodeError, while code 401 reaches no callback, and
            // onComplete is empty.
            if (tBaseEntity.code == 200) {
                onSuccees(tBaseEntity)
            } else {//code为1、0、401时不在这里处理
                if (tBaseEntity.code != 1 && tBaseEntity.code != 0 && tBaseEntity.code != 401) {
                    //其余错误码处理
                    onCodeError(tBaseEntity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception thrown from onSuccees or onCodeError ends up here with isNetWorkError
            // set to false.
            onFailure(e, false)
        }

    }

    override fun onError(e: Throwable) {
        onRequestEnd()
        try {
            // Only these four types count as network errors. java.net.SocketTimeoutException does
            // not extend TimeoutException, so it takes the else branch.
            when (e) {
                //判断是否是网络异常
                is ConnectException, is TimeoutException, is NetworkErrorException, is UnknownHostException -> {
                    //网络异常
                    onFailure(e, true)
                }
                else -> {
                    onFailure(e, false)
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
            // If onFailure throws, it is called a second time with the original error and false.
            onFailure(e, false)
        }

    }

    override fun onComplete() {

    }

    fun onRequestStart() {
        showProgressDialog()
    }

    fun onRequestEnd() {
        closeProgressDialog()
    }

}
