/*
 * Holds app-wide framework settings: the main Activity class, the loading factory and the default
 * error handler. init sets all three together and passes the application to ActivityUtil, and
 * reading any field before init throws because each is lateinit.
 */
package com.un.mvvm

import android.app.Activity
import android.app.Application
import com.un.mvvm.ui.ErrorProcess
import com.un.mvvm.ui.loading.CreateLoading
import com.un.mvvm.ui.util.ActivityUtil

object MvvmManager {

    /**
     * 主 Activity 的类对象
     */
    lateinit var myMainActivityClass: Class<out Activity>

    /**
     * Loading 模块
     */
    lateinit var myCreateLoading: CreateLoading

    /**
     * 默认的错误处理（一般是网络或者服务层的错误，Http错误）
     */
    lateinit var myErrorProcess: ErrorProcess

    fun init(
        application: Application,
        createLoading: CreateLoading,
        mainActivityClass: Class<out Activity>,
        errorProcess: ErrorProcess,
    ) {
        myCreateLoading = createLoading
        myMainActivityClass = mainActivityClass
        myErrorProcess = errorProcess
        ActivityUtil.init(application)
    }

}
