/*
 * Contract for handling an ErrorInfoBean in the context of a BaseActivity.
 */
package com.un.mvvm.ui

interface ErrorProcess {
    fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity<*>)
}
